/*
 * Builds one feed each time load runs, from one page of backend messages and one page from each of
 * three social networks. The two parts are zipped, so the list changes only when both are ready,
 * with messages first and then posts newest first. A failure in either part becomes an empty part
 * rather than an error, so one source failing still shows the rest. The adapter takes rows of two
 * types and binds each kind differently.
 */
package com.renlenor.mybuilder.features.news_feed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.news_feed.data.MessageItem
import com.renlenor.mybuilder.features.news_feed.networks.FacebookNetwork
import com.renlenor.mybuilder.features.news_feed.networks.InstagramNetwork
import com.renlenor.mybuilder.features.news_feed.networks.RssNetwork
import com.renlenor.mybuilder.features.news_feed.networks.SocialFeedItem
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

/**
 * The feed tab: the backend's messages (for one contact when a contact id is given), then the
 * posts of the company blog, Facebook page and Instagram profile, newest first; tapping a post
 * opens it.
 */
class NewsFeedFragment : Fragment() {

    companion object {
        private const val ARGS_CONTACT_ID = "contact_id"
        /**
         * Page size for the message request and for each network; only page 1 is ever requested.
         */
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(contactId: String?): NewsFeedFragment {
            val fragment = NewsFeedFragment()
            // A null contact id is stored as null; load turns it into an empty string for the
            // request.
            fragment.arguments = Bundle().apply { putString(ARGS_CONTACT_ID, contactId) }
            return fragment
        }
    }

    private val disposable = CompositeDisposable()
    private val adapter = FeedAdapter()
    private lateinit var refresh: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_feed, container, false)
        refresh = view.findViewById(R.id.feed_refresh)
        val list = view.findViewById<RecyclerView>(R.id.feed_list)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        refresh.setOnRefreshListener { load() }
        load()
        return view
    }

    private fun load() {
        refresh.isRefreshing = true
        val context = requireContext()
        // A new client is built for each load and shared by that load's three networks.
        val client = OkHttpClient()
        val networks = listOf(RssNetwork(context, client), FacebookNetwork(context, client), InstagramNetwork(context, client))
        val contactId = arguments?.getString(ARGS_CONTACT_ID)
        // A null language id or contact id becomes an empty string, and a null messages field
        // becomes an empty list. onErrorReturnItem turns a failed request into no messages, so zip
        // still emits.
        val messages = App.getApiManager().apiService
            .getMessages(AppConfigManager.LANGUAGE_ID() ?: "", 1, PAGE_SIZE, 1, contactId ?: "")
            .map<List<Any>> { it.messages ?: emptyList() }
            .onErrorReturnItem(emptyList())
        // The networks are loaded one after another on the io thread when the stream is
        // subscribed. Each network's exception is caught on its own, so a failing network just
        // adds nothing.
        val posts = Observable.fromCallable<List<Any>> {
            networks.flatMap { network ->
                try {
                    network.loadPage(1, PAGE_SIZE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList<SocialFeedItem>()
                }
            }.sortedByDescending { it.timeMillis }
        }
        // Rows are all messages, then all posts: two messages and posts from 10:00 and 9:00 give
        // message, message, 10:00, 9:00.
        disposable.add(Observable.zip(messages, posts, { m: List<Any>, p: List<Any> -> m + p })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows ->
                adapter.rows = rows
                adapter.notifyDataSetChanged()
                refresh.isRefreshing = false
            }, { e ->
                e.printStackTrace()
                // Any error that still gets through stops the spinner and leaves the previous rows
                // in place.
                refresh.isRefreshing = false
            }))
    }

    override fun onDestroyView() {
        // Clearing drops a load still in flight, so its callback never touches the refresh view of
        // a destroyed view; clear keeps the container usable for the next view.
        disposable.clear()
        super.onDestroyView()
    }

    private class FeedAdapter : RecyclerView.Adapter<FeedAdapter.Holder>() {
        var rows: List<Any> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.feed_icon)
            val author: TextView = view.findViewById(R.id.feed_author)
            val text: TextView = view.findViewById(R.id.feed_text)
            val picture: ImageView = view.findViewById(R.id.feed_picture)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_feed, parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            if (row is SocialFeedItem) {
                holder.icon.setImageResource(row.icon)
                holder.author.text = holder.itemView.context.getString(R.string.feed_author_time, row.author,
                    DateUtils.getRelativeTimeSpanString(row.timeMillis))
                holder.text.text = row.text
                // Visibility is set on every bind because holders are recycled; a null or empty
                // url hides the picture.
                holder.picture.visibility = if (row.pictureUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!row.pictureUrl.isNullOrEmpty()) Picasso.get().load(row.pictureUrl).into(holder.picture)
                holder.itemView.setOnClickListener {
                    // A post without a link ignores the tap; messages clear the listener so a
                    // recycled holder never opens an old post's link.
                    if (!row.link.isNullOrEmpty()) it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(row.link)))
                }
            } else if (row is MessageItem) {
                holder.icon.setImageResource(R.drawable.ic_message)
                holder.author.text = row.header
                holder.text.text = row.content
                holder.picture.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
            }
        }
    }
}
