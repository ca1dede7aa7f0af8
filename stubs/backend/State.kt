// Stand-in for the app's backend (not part of the app): the in-memory server's shared state — its
// records, their loading from seed.json, and the helpers and JSON shapes that several endpoints use.
package backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO

internal class Employee(
    val id: Int, val name: String, val email: String, val password: String, val role: String,
    val tenants: List<String>, var availableDays: List<String>,
) {
    val isAdmin get() = role == "admin"
    val isOpsManager get() = role == "manager"
    val canManage get() = isAdmin || isOpsManager
    val firstName get() = name.substringBefore(' ')
}

internal class Session(val employee: Employee, val tenant: String)

internal class Crew(val id: Int, val employeeId: Int, var response: String, var respondedAt: String? = null)

internal class Job(
    val id: Int, val tenant: String, val estimate: String, val invoice: String?, val customer: String,
    val from: String?, val to: String?, val date: String, val estLogin: String?, val estLogout: String?,
    val notes: String?, val status: String, var leadId: Int?, val crew: MutableList<Crew>,
) {
    var chatArchivedAt: String? = null
    val supplyRequests = mutableListOf<SupplyRequest>()
    val suppliesUsed = LinkedHashMap<String, UsedSupply>()
    var dumpFee: Double? = null
    var truckRentalFee: Double? = null
    var fuelFee: Double? = null
}

internal class Entry(
    val id: Int, val tenant: String, val employeeId: Int, val date: String, var login: String, var logout: String?,
    var estimate: String?, var invoice: String?, var notes: String?, var entryType: String, var linkType: String?,
    var approval: String,
) {
    /** Where the employee clocked in and out (latitude, longitude), as the app sent it. */
    var clockInAt: Pair<Double, Double>? = null
    var clockOutAt: Pair<Double, Double>? = null

    /** Worked minutes; a logout before the login is taken as past midnight. */
    fun minutes(): Long? = logout?.let {
        val m = Duration.between(LocalTime.parse(login), LocalTime.parse(it)).toMinutes()
        if (m < 0) m + 24 * 60 else m
    }
}

internal class TimeOff(
    val id: Int, val tenant: String, val employeeId: Int, val start: String, val end: String,
    val startTime: String?, val endTime: String?, val reason: String, var status: String,
)

internal class Room(
    val id: Int, val tenant: String, val estimate: String, val label: String, val roomType: String, val index: Int,
    val location: String, val spots: MutableList<String>,
) {
    val photos = mutableListOf<Photo>()
}

internal class Photo(
    val id: Int, val spot: String, val url: String, val filename: String, val caption: String?,
    val uploadedBy: String, val uploadedAt: String,
)

/** A chat message; [channel] is "job" (job chat) or "thread" (DM or group), [channelId] the job or thread id. */
internal class Message(
    val id: Int, val channel: String, val channelId: Int, val authorId: Int, val text: String, val type: String,
    val createdAt: String, val milestoneId: Int?, val mentions: List<Int>, val photoUrl: String?,
) {
    /** Emoji → ids of the employees who reacted with it, in first-use order. */
    val reactions = LinkedHashMap<String, MutableSet<Int>>()
}

internal class ReadPointer(val lastId: Int, val updatedAt: String)

internal class Milestone(
    val id: Int, val jobId: Int, val type: String, var timestamp: String, val latitude: Double?, val longitude: Double?,
    val address: String?, val notes: String?, val authorId: Int,
)

internal class Supply(val id: String, val name: String, val price: Double, val allowsNote: Boolean)

internal class SupplyRequest(val supplyId: String, val name: String, var quantity: Int, var note: String?) {
    var checked = false
    var checkedBy: String? = null
    var checkedAt: String? = null
}

internal class UsedSupply(val quantity: Int, val updatedAt: String)

internal class ChatThread(
    val id: Int, val tenant: String, val kind: String, val title: String, val memberIds: List<Int>,
    val createdBy: Int, val createdAt: String,
)

internal class StoredFile(val contentType: String, val bytes: ByteArray)

internal class Gif(val id: String, val title: String)

internal class State private constructor(val baseUrl: String, seed: Seed) {
    private var lastId = 0

    /** Ids for every kind of record come from one increasing counter. */
    fun nextId() = ++lastId

    val tenants: Map<String, String> = seed.tenants.associate { it.slug to it.displayName }
    val employees: Map<Int, Employee> = seed.employees.associate {
        it.id to Employee(it.id, it.name, it.email, it.password, it.role, it.tenants, it.availableDays.orEmpty())
    }
    val supplyCatalog: Map<String, List<Supply>> = seed.supplyCatalog.mapValues { (_, list) ->
        list.map { Supply(it.id, it.name, it.unitPrice, it.allowsNote ?: false) }
    }
    val setupSpots: Map<String, List<String>> = seed.setupSpots
    val trainingVideos: MutableSet<String> = seed.trainingVideos.toMutableSet()
    val appVersion: JsonObject = seed.appVersion
    val sessions = HashMap<String, Session>()
    val jobs = mutableListOf<Job>()
    val entries = mutableListOf<Entry>()
    val timeOff = mutableListOf<TimeOff>()
    val rooms = mutableListOf<Room>()
    val messages = mutableListOf<Message>()
    val readPointers = HashMap<String, ReadPointer>()
    val milestones = mutableListOf<Milestone>()
    val threads = mutableListOf<ChatThread>()
    val files = HashMap<String, StoredFile>()
    val presigned = HashSet<String>()
    /** False while the file storage is down: uploads to it are refused. */
    var storageUp = true
    val pushTokens = HashMap<Int, MutableSet<String>>()
    val pings = mutableListOf<Pair<Int, JsonObject>>()
    val gifs: List<Gif> = seed.giphy.map { g ->
        val color = Color.decode(g.color)
        files[gifKey(g.id, preview = false)] = StoredFile("image/gif", solidGif(color, GIF_WIDTH, GIF_HEIGHT))
        files[gifKey(g.id, preview = true)] = StoredFile("image/gif", solidGif(color, GIF_WIDTH / 2, GIF_HEIGHT / 2))
        Gif(g.id, g.title)
    }

    init {
        // Every training video is served as the same placeholder clip, at the address trainingUrl gives.
        val clip = PlaceholderClip.mp4()
        trainingVideos.forEach { files[trainingKey(it)] = StoredFile("video/mp4", clip) }
        val today = LocalDate.now()
        for (s in seed.jobs) {
            val id = nextId()
            val crew = s.crew.map { Crew(nextId(), it.employeeId, it.response) }.toMutableList()
            val job = Job(id, s.tenant, s.estimate, s.invoice, s.customer, s.from, s.to,
                today.plusDays(s.dayOffset).toString(), s.start, s.end, s.notes, s.status, s.lead, crew)
            jobs += job
            s.chat.orEmpty().forEach { m -> postText("job", job.id, employees.getValue(m.author), m.text, members(job.tenant)) }
        }
        for (s in seed.entries) {
            val estimate = s.estimate
            entries += Entry(nextId(), s.tenant, s.employeeId, today.plusDays(s.dayOffset).toString(), s.login, s.logout,
                estimate, jobByEstimate(s.tenant, estimate)?.invoice, s.notes, if (estimate != null) "job" else "office",
                estimate?.let { "estimate" }, s.status)
        }
        for (s in seed.timeOff) {
            timeOff += TimeOff(nextId(), s.tenant, s.employeeId, today.plusDays(s.startOffset).toString(),
                today.plusDays(s.endOffset).toString(), null, null, s.reason, s.status)
        }
        for (s in seed.threads) {
            val names = s.members.map { employees.getValue(it).name }
            val thread = ChatThread(nextId(), s.tenant, s.kind, s.title ?: names.joinToString(" & "), s.members,
                s.members.first(), nowStamp())
            threads += thread
            s.messages.forEach { m -> postText("thread", thread.id, employees.getValue(m.author), m.text, s.members.map(employees::getValue)) }
        }
    }

    fun fileUrl(key: String) = "$baseUrl/files/$key"

    fun trainingKey(id: String) = "training/$id.mp4"

    fun gifKey(id: String, preview: Boolean) = if (preview) "giphy/$id-preview.gif" else "giphy/$id.gif"

    /** The employees of a workspace, by name. */
    fun members(tenant: String): List<Employee> = employees.values.filter { tenant in it.tenants }.sortedBy { it.name }

    fun jobByEstimate(tenant: String, estimate: String?): Job? =
        estimate?.let { jobs.find { j -> j.tenant == tenant && j.estimate == it } }

    fun post(
        channel: String, channelId: Int, author: Employee, text: String, type: String = "text",
        milestoneId: Int? = null, mentions: List<Int> = emptyList(), photoUrl: String? = null,
    ): Message = Message(nextId(), channel, channelId, author.id, text, type, nowStamp(), milestoneId, mentions, photoUrl)
        .also { messages += it }

    /** Posts a plain text message, mentioning those of [mentionable] whose "@FirstName" (or full name) it contains. */
    fun postText(channel: String, channelId: Int, author: Employee, text: String, mentionable: List<Employee>) =
        post(channel, channelId, author, text, mentions = mentionsIn(text, mentionable))

    fun mentionsIn(text: String, mentionable: List<Employee>): List<Int> = mentionable
        .filter { Regex("@${Regex.escape(it.firstName)}\\b", RegexOption.IGNORE_CASE).containsMatchIn(text) }
        .map { it.id }

    fun channelMessages(channel: String, channelId: Int): List<Message> =
        messages.filter { it.channel == channel && it.channelId == channelId }

    fun readKey(channel: String, channelId: Int, employeeId: Int) = "$channel:$channelId:$employeeId"

    /** Messages of others after the employee's read pointer. */
    fun unread(channel: String, channelId: Int, employeeId: Int): Int {
        val pointer = readPointers[readKey(channel, channelId, employeeId)]?.lastId ?: 0
        return channelMessages(channel, channelId).count { it.id > pointer && it.authorId != employeeId }
    }

    /** A ChatMessage (job chat) or ChatThreadMessage (thread) as [viewer] sees it. */
    fun messageJson(m: Message, viewer: Employee): Map<String, Any?> {
        val author = employees.getValue(m.authorId)
        val common = mapOf(
            "id" to m.id, "employee_id" to author.id, "message" to m.text, "message_type" to m.type,
            "created_at" to m.createdAt, "author_name" to author.name, "from_admin" to author.isAdmin,
            "admin_email" to author.email.takeIf { author.isAdmin }, "mentioned_employee_ids" to m.mentions,
            "photo_url" to m.photoUrl, "photo_thumb_url" to m.photoUrl, "reactions" to reactionsJson(m, viewer),
        )
        return if (m.channel == "job") {
            common + mapOf("scheduled_job_id" to m.channelId, "milestone_id" to m.milestoneId, "sender_role" to author.role)
        } else {
            common + ("thread_id" to m.channelId)
        }
    }

    fun reactionsJson(m: Message, viewer: Employee) = m.reactions.map { (emoji, who) ->
        mapOf("emoji" to emoji, "count" to who.size, "mine" to (viewer.id in who))
    }

    companion object {
        const val GIF_WIDTH = 200
        const val GIF_HEIGHT = 150

        fun load(baseUrl: String): State {
            val stream = State::class.java.getResourceAsStream("/backend/seed.json") ?: error("seed.json is not on the class path")
            return State(baseUrl, stream.reader().use { gson.fromJson(it, Seed::class.java) })
        }

        private fun solidGif(color: Color, width: Int, height: Int): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { this.color = color; fillRect(0, 0, width, height); dispose() }
            return ByteArrayOutputStream().also { ImageIO.write(image, "gif", it) }.toByteArray()
        }
    }
}

private val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val HOURS_MINUTES: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
private val random = SecureRandom()

/** Server time as the app expects it: "yyyy-MM-dd HH:mm:ss" in UTC. */
internal fun nowStamp(): String = LocalDateTime.now(ZoneOffset.UTC).format(STAMP)

internal fun nowHoursMinutes(): String = LocalTime.now().format(HOURS_MINUTES)

internal fun checkStamp(text: String): String =
    text.also { runCatching { LocalDateTime.parse(it, STAMP) }.getOrElse { throw ApiError(400, "Expected yyyy-MM-dd HH:mm:ss: $text") } }

internal fun checkDate(text: String): String =
    text.also { runCatching { LocalDate.parse(it) }.getOrElse { throw ApiError(400, "Expected a yyyy-MM-dd date: $text") } }

internal fun checkTime(text: String): String =
    text.also { runCatching { LocalTime.parse(it) }.getOrElse { throw ApiError(400, "Expected an HH:mm time: $text") } }

internal fun randomToken(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

internal fun money(amount: Double) = String.format(Locale.US, "$%.2f", amount)

internal fun round2(value: Double) = Math.round(value * 100) / 100.0

internal fun formatMinutes(minutes: Long) = "${minutes / 60}h ${minutes % 60}m"

internal class Seed(
    val tenants: List<SeedTenant>, val employees: List<SeedEmployee>, val supplyCatalog: Map<String, List<SeedSupply>>,
    val setupSpots: Map<String, List<String>>, val jobs: List<SeedJob>, val entries: List<SeedEntry>,
    val timeOff: List<SeedTimeOff>, val threads: List<SeedThread>, val trainingVideos: List<String>,
    val giphy: List<SeedGif>, val appVersion: JsonObject,
)

internal class SeedTenant(val slug: String, val displayName: String)

internal class SeedEmployee(
    val id: Int, val name: String, val email: String, val password: String, val role: String,
    val tenants: List<String>, val availableDays: List<String>?,
)

internal class SeedSupply(val id: String, val name: String, val unitPrice: Double, val allowsNote: Boolean?)

internal class SeedJob(
    val tenant: String, val estimate: String, val invoice: String?, val customer: String, val from: String?,
    val to: String?, val dayOffset: Long, val start: String?, val end: String?, val notes: String?, val status: String,
    val lead: Int?, val crew: List<SeedCrew>, val chat: List<SeedMessage>?,
)

internal class SeedCrew(val employeeId: Int, val response: String)

internal class SeedMessage(val author: Int, val text: String)

internal class SeedEntry(
    val tenant: String, val employeeId: Int, val dayOffset: Long, val login: String, val logout: String,
    val estimate: String?, val notes: String?, val status: String,
)

internal class SeedTimeOff(
    val tenant: String, val employeeId: Int, val startOffset: Long, val endOffset: Long, val reason: String, val status: String,
)

internal class SeedThread(val tenant: String, val kind: String, val title: String?, val members: List<Int>, val messages: List<SeedMessage>)

internal class SeedGif(val id: String, val title: String, val color: String)
