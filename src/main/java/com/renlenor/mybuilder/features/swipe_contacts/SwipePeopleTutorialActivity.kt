package com.renlenor.mybuilder.features.swipe_contacts

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.asset_detail.TutorialActivity

/**
 * The quick tip on swiping through people.
 */
class SwipePeopleTutorialActivity : TutorialActivity(R.string.tip_swipe_title, R.string.tip_swipe_text)
