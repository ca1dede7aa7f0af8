// Stand-in for the app's backend (not part of the app): an in-memory server that answers every HTTP
// call of the data layer (ca.alsatec.timesheets.data.api) from one shared state loaded from
// seed.json. It routes on the path only, so the app's three hosts (timesheets.example,
// server.example, app.example) all reach it once ApiClient's `alsatec.backend` property points here.
// This file holds the server, the request plumbing and the route table; State.kt holds the data,
// Routes.kt and ChatRoutes.kt the endpoints.
//
// Seed logins (plain test passwords; seed data is not secret):
//   ada@northshore.example    admin123    Ada Lindqvist   admin    northshore
//   marco@northshore.example  manager123  Marco Bellini   manager  northshore
//   cora@northshore.example   crew123     Cora Nakamura   crew     northshore (available Mon-Fri only)
//   dev@northshore.example    crew123     Dev Patel       crew     northshore (pending time off tomorrow)
//   sam@northshore.example    crew123     Sam Okafor      crew     northshore + harbourline (pass "tenant")
//   hana@harbourline.example  admin123    Hana Kowalski   admin    harbourline
// An `idToken` of the form header.payload.signature whose base64url payload is {"email": "..."}
// signs in the same employees without a password.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.format.DateTimeParseException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer private constructor(
    private val http: HttpServer,
    private val pool: ExecutorService,
    val url: String,
    private val state: State,
) : AutoCloseable {

    /** The push tokens registered for an employee, as the server stores them. */
    fun pushTokens(employeeId: Int): Set<String> = synchronized(state) { state.pushTokens[employeeId].orEmpty().toSet() }

    /** The location pings an employee's device posted, oldest first. */
    fun pings(employeeId: Int): List<JsonObject> =
        synchronized(state) { state.pings.filter { it.first == employeeId }.map { it.second.deepCopy() } }

    /** An employee's time entries, oldest first: login and logout, linked estimate, notes, punch locations. */
    fun timeEntries(employeeId: Int): List<Map<String, Any?>> = synchronized(state) {
        state.entries.filter { it.employeeId == employeeId }.map {
            mapOf("login" to it.login, "logout" to it.logout, "estimate" to it.estimate, "notes" to it.notes,
                "clockInAt" to it.clockInAt, "clockOutAt" to it.clockOutAt)
        }
    }

    /** Publishes a new Android release, as the office does when one ships. */
    fun publishAndroidVersion(latest: String) = synchronized(state) {
        state.appVersion.getAsJsonObject("android").addProperty("latest", latest)
    }

    /** A job's chat as the server keeps it, oldest first: each message's type and text. */
    fun jobChat(jobId: Int): List<Pair<String, String>> =
        synchronized(state) { state.channelMessages("job", jobId).map { it.type to it.text } }

    /** Takes a training video off the server, as the office does when it withdraws one. */
    fun withdrawTrainingVideo(id: String) = synchronized(state) { state.trainingVideos.remove(id) }

    /** Takes the file storage down (uploads to it are refused) or brings it back, as an outage would. */
    fun setStorageUp(up: Boolean) = synchronized(state) { state.storageUp = up }

    /** The setup photos of an estimate's rooms, by room label, as the server holds them. */
    fun setupPhotos(estimate: String): Map<String, Int> =
        synchronized(state) { state.rooms.filter { it.estimate == estimate }.associate { it.label to it.photos.size } }

    override fun close() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        /** Starts a server with a fresh state from the seed; port 0 picks a free port. */
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val url = "http://127.0.0.1:${http.address.port}"
            val state = State.load(url)
            val pool = Executors.newFixedThreadPool(8)
            http.executor = pool
            http.createContext("/") { exchange -> serve(state, exchange) }
            http.start()
            return BackendServer(http, pool, url, state)
        }
    }
}

/** Runs the server alone on the port in args[0] (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    println(BackendServer.start(args.firstOrNull()?.toInt() ?: 8080).url)
}

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** A failure answered as `{"error": message}` (plus [extra] fields) with a 4xx status. */
internal class ApiError(val status: Int, message: String, val extra: Map<String, Any?> = emptyMap()) : Exception(message)

/** A raw reply; handlers return it for files and any other value to be sent as JSON with 200. */
internal class Reply(val status: Int, val contentType: String, val bytes: ByteArray)

/** One request as the handlers see it. [params] are the groups of the route's path pattern. */
internal class Call(
    val query: Map<String, String>,
    val params: List<String>,
    val bytes: ByteArray,
    val contentType: String?,
    private val session: Session?,
) {
    private val signedIn: Session get() = session ?: throw ApiError(401, "Not signed in")
    val me: Employee get() = signedIn.employee
    val tenant: String get() = signedIn.tenant

    val body: JsonObject by lazy {
        val text = bytes.toString(Charsets.UTF_8)
        if (text.isBlank()) JsonObject()
        else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            ?: throw ApiError(400, "Expected a JSON object")
    }

    fun id(index: Int = 0): Int = params[index].toInt()
    fun q(name: String): String? = query[name]?.takeIf { it.isNotBlank() }
    fun qInt(name: String): Int? = q(name)?.let { it.toIntOrNull() ?: throw ApiError(400, "$name must be a number") }
    fun value(key: String): JsonElement? = body.value(key)
    fun optStr(key: String): String? = body.optStr(key)
    fun str(key: String): String = body.str(key)
    fun int(key: String): Int = body.int(key)
    fun optDouble(key: String): Double? = value(key)?.asDouble
    fun bool(key: String): Boolean = value(key)?.asBoolean ?: throw ApiError(400, "$key is required")
    fun flag(key: String): Boolean = value(key)?.asBoolean ?: false
}

internal fun JsonObject.value(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
internal fun JsonObject.optStr(key: String): String? = value(key)?.asString?.takeIf { it.isNotBlank() }
internal fun JsonObject.str(key: String): String = optStr(key) ?: throw ApiError(400, "$key is required")
internal fun JsonObject.int(key: String): Int = value(key)?.asInt ?: throw ApiError(400, "$key is required")

internal class Route(val method: String, pattern: String, val open: Boolean = false, val run: State.(Call) -> Any) {
    val pattern = Regex(pattern)
}

/** Every endpoint. Routes marked open need no bearer token. */
private val routes = listOf(
    Route("POST", "/api/auth/app-login", open = true) { login(it) },
    Route("GET", "/api/app-version", open = true) { appVersionJson() },
    Route("PUT", "/files/(.+)", open = true) { putFile(it) },
    Route("GET", "/files/(.+)", open = true) { getFile(it) },
    Route("GET", "/api/training/url") { trainingUrl(it) },
    Route("POST", "/api/push") { registerPush(it) },
    Route("GET", "/api/employees") { employeeList(it) },
    Route("GET", "/api/employee-availability") { availability(it) },
    Route("PUT", "/api/employee-availability") { setAvailability(it) },

    Route("GET", "/api/timesheets/mobile") { if (it.q("action") == "active") activeEntry(it) else myEntries(it) },
    Route("POST", "/api/timesheets/mobile") { clockIn(it) },
    Route("PUT", "/api/timesheets/mobile") { clockOut(it) },
    Route("DELETE", "/api/timesheets/mobile") { deleteOwnEntry(it) },
    Route("POST", "/api/tracking") { storePings(it) },
    Route("GET", "/api/timesheets") { reviewEntries(it) },
    Route("POST", "/api/timesheets") { createEntry(it) },
    Route("PUT", "/api/timesheets") { editEntry(it) },
    Route("POST", "/api/timesheets/approve") { approveEntry(it) },
    Route("GET", "/api/timesheets/schedule") { scheduledJobs(it, mineOnly = it.q("action") == "my") },
    Route("PUT", "/api/timesheets/schedule") { updateCrew(it) },
    Route("POST", "/api/timesheets/schedule") {
        if (it.q("action") == "respond") respondToJob(it) else throw ApiError(400, "Unknown action")
    },

    Route("GET", "/api/employee-unavailability") { listTimeOff(it) },
    Route("POST", "/api/employee-unavailability") { submitTimeOff(it) },
    Route("PUT", "/api/employee-unavailability") { reviewTimeOff(it) },
    Route("DELETE", "/api/employee-unavailability") { deleteTimeOff(it) },

    Route("GET", "/api/setup-photos") { setupRooms(it) },
    Route("POST", "/api/setup-photos") {
        when (it.q("action")) {
            "room" -> createRoom(it)
            "presign" -> presign(it, "setup")
            else -> throw ApiError(400, "Unknown action")
        }
    },
    Route("PUT", "/api/setup-photos") { confirmSetupPhoto(it) },
    Route("DELETE", "/api/setup-photos") { deleteSetup(it) },
    Route("GET", "/api/site-photos") { sitePhotos(it) },
    Route("GET", "/api/estimates") { estimates(it) },
    Route("GET", "/api/giphy") { giphy(it) },

    Route("GET", "/api/jobs/unread-summary") { unreadSummary(it) },
    Route("POST", "/api/jobs/(\\d+)/archive") { archive(it, archived = true) },
    Route("DELETE", "/api/jobs/(\\d+)/archive") { archive(it, archived = false) },
    Route("GET", "/api/jobs/(\\d+)/chat") { jobMessages(it) },
    Route("POST", "/api/jobs/(\\d+)/chat") { postJobMessage(it) },
    Route("POST", "/api/jobs/(\\d+)/chat/media") { presign(it, "chat/job-${job(it).id}") },
    Route("GET", "/api/jobs/(\\d+)/chat/read") { readReceipts(it) },
    Route("POST", "/api/jobs/(\\d+)/chat/read") { markRead(it, "job", job(it).id) },
    Route("POST", "/api/jobs/(\\d+)/chat/reactions") { toggleReaction(it, "job", job(it).id) },
    Route("GET", "/api/jobs/(\\d+)/milestones") { jobMilestones(it) },
    Route("POST", "/api/jobs/(\\d+)/milestones") { createMilestone(it) },
    Route("PUT", "/api/jobs/(\\d+)/milestones/(\\d+)") { editMilestone(it) },
    Route("GET", "/api/jobs/(\\d+)/supply-requests") { supplyRequests(it) },
    Route("PUT", "/api/jobs/(\\d+)/supply-requests") { saveSupplyRequests(it) },
    Route("POST", "/api/jobs/(\\d+)/supply-requests") { toggleSupplyRequest(it) },
    Route("GET", "/api/jobs/(\\d+)/supplies") { jobSupplies(it) },
    Route("PUT", "/api/jobs/(\\d+)/supplies") { saveJobSupplies(it) },

    Route("GET", "/api/chats/threads") { myThreads(it) },
    Route("GET", "/api/chats/threads/(\\d+)") { mapOf("thread" to threadJson(thread(it), it.me)) },
    Route("GET", "/api/chats/threads/(\\d+)/messages") { threadMessages(it) },
    Route("POST", "/api/chats/threads/(\\d+)/messages") { postThreadMessage(it) },
    Route("POST", "/api/chats/threads/(\\d+)/media") { presign(it, "chat/thread-${thread(it).id}") },
    Route("POST", "/api/chats/threads/(\\d+)/read") { markRead(it, "thread", thread(it).id) },
    Route("POST", "/api/chats/threads/(\\d+)/reactions") { toggleReaction(it, "thread", thread(it).id) },
)

private fun serve(state: State, exchange: HttpExchange) {
    val reply = try {
        dispatch(state, exchange)
    } catch (e: ApiError) {
        jsonReply(e.status, mapOf("error" to e.message) + e.extra)
    } catch (e: Exception) {
        when (e) {
            is JsonParseException, is IllegalStateException, is NumberFormatException,
            is UnsupportedOperationException, is DateTimeParseException ->
                jsonReply(400, mapOf("error" to "Invalid request: ${e.message}"))
            else -> {
                e.printStackTrace()
                jsonReply(500, mapOf("error" to "Server error: $e"))
            }
        }
    }
    exchange.responseHeaders.set("Content-Type", reply.contentType)
    exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
    if (reply.bytes.isNotEmpty()) exchange.responseBody.write(reply.bytes)
    exchange.close()
}

private fun dispatch(state: State, exchange: HttpExchange): Reply {
    val bytes = exchange.requestBody.readBytes()
    val matching = routes.mapNotNull { route -> route.pattern.matchEntire(exchange.requestURI.path)?.let { route to it } }
    if (matching.isEmpty()) throw ApiError(404, "Not found")
    val (route, match) = matching.find { it.first.method == exchange.requestMethod }
        ?: throw ApiError(405, "Method not allowed")
    synchronized(state) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = token?.let { state.sessions[it] }
        if (!route.open && session == null) throw ApiError(401, "Not signed in")
        val call = Call(parseQuery(exchange.requestURI.rawQuery), match.groupValues.drop(1), bytes,
            exchange.requestHeaders.getFirst("Content-Type"), session)
        val result = route.run(state, call)
        return result as? Reply ?: jsonReply(200, result)
    }
}

private fun jsonReply(status: Int, body: Any) =
    Reply(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

/** Query values arrive unencoded from the app: percent-decode where possible, keep `+` and stray `%`. */
private fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { part ->
        decode(part.substringBefore('=')) to decode(part.substringAfter('=', ""))
    }

private fun decode(text: String): String =
    try { URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8) } catch (e: IllegalArgumentException) { text }
