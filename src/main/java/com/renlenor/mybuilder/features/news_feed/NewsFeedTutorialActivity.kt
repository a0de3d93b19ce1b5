/*
 * Opens the news feed tutorial by handing TutorialActivity the tutorial_news and tip_news_text
 * strings; start launches it with an explicit intent on the given context.
 */
package com.renlenor.mybuilder.features.news_feed

import android.content.Context
import android.content.Intent

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.TutorialActivity

class NewsFeedTutorialActivity : TutorialActivity(R.string.tutorial_news, R.string.tip_news_text) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewsFeedTutorialActivity::class.java))
        }
    }
}
