package com.fenrotia.toolbox.notification

import com.fenrotia.toolbox.util.ServerAddress
import java.io.IOException
import java.io.Serializable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

// The campus notices: the notice list pages (HTML) of the campus sites, read and merged into one
// list. No login: the sites are public.

/** The groups of sources that the screen's category chips pick. */
enum class SourceCategory(val label: String) {
    SCHOOL("学校部门"),
    COLLEGE("学院"),
}

/** A campus site whose notice list the app reads; [listUrl] is the list's first page. */
class NotificationSource(val id: String, val name: String, val category: SourceCategory, val listUrl: String) {
    companion object {
        @JvmField
        val ALL = listOf(
            NotificationSource("jwc", "教务处", SourceCategory.SCHOOL, "https://jwc.xjtu.edu.cn/tzgg.htm"),
            NotificationSource("gs", "研究生院", SourceCategory.SCHOOL, "https://gs.xjtu.edu.cn/tzgg.htm"),
            NotificationSource("eie", "电信学部", SourceCategory.COLLEGE, "https://eie.xjtu.edu.cn/tzgg.htm"),
        )
    }
}

/** One notice: its title, date (yyyy-MM-dd), source name and page. */
data class Notification(val title: String, val date: String, val source: String, val url: String) : Serializable

/** One list page of a source: its notices and the next page's address (null on the last page). */
class NoticePage(val notices: List<Notification>, val nextUrl: String?)

/** Reads the notice list pages of [source]: one list item with a link and a date a notice. */
class GenericXjtuCrawler(private val source: NotificationSource) {
    /** The notices of the list page [html] found at [pageUrl], with their links made absolute. */
    fun parse(html: String, pageUrl: String): NoticePage {
        val document = Jsoup.parse(html, pageUrl)
        val items = document.select("li:has(a[href])").filter { DATE.containsMatchIn(it.text()) }
        val links = items.map { it.selectFirst("a[href]")!! }
        val titles = links.map(NotificationNodeMapper(0))
        val notices = items.indices.map { index ->
            Notification(titles[index] as String, DATE.find(items[index].text())!!.value, source.name, links[index].absUrl("href"))
        }
        val next = document.select("a[href]").firstOrNull { it.text().trim() == "下一页" }?.absUrl("href")
        return NoticePage(notices, next?.ifEmpty { null })
    }

    companion object {
        private val DATE = Regex("""\d{4}-\d{2}-\d{2}""")

        /**
         * A link's notice title: its title attribute, where the sites keep the whole title that
         * the visible text cuts short, else its text.
         */
        @JvmStatic
        fun linkTitle(node: Node): Any? =
            node.attr("title").ifBlank { if (node is TextNode) node.text() else (node as Element).text() }.trim()
    }
}

/** The notices service: reads the sources' list pages. */
class NotificationApi(private val client: OkHttpClient = ServerAddress.apply(OkHttpClient.Builder()).build()) {
    /** Blocking: the list page of [source] at [url] (its first page by default). */
    fun fetchPage(source: NotificationSource, url: String = source.listUrl): NoticePage {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${source.name}: HTTP ${response.code}")
            return GenericXjtuCrawler(source).parse(response.body!!.string(), url)
        }
    }
}

/** The sources that [category] (null: every category) holds and [enabled] names. */
fun enabledSources(category: SourceCategory?, enabled: Collection<String>) =
    NotificationSource.ALL.filter { (category == null || it.category == category) && it.id in enabled }

/** The notices of several sources as one list, newest first; a notice found twice stays once. */
fun mergeNotices(lists: List<List<Notification>>): List<Notification> =
    lists.flatten().distinctBy { it.url }.sortedByDescending { it.date }

/** The notices whose title holds [query], ignoring case and the spaces around it; all for a blank one. */
fun searchNotices(notices: List<Notification>, query: String): List<Notification> {
    val normalized = NotificationNodeMapper(1)
    val wanted = normalized(query) as String
    return notices.filter { (normalized(it.title) as String).contains(wanted) }
}
