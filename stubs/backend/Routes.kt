// Stand-in for the app's backend (not part of the app): the in-memory server's endpoints for sign-in,
// files, clock in/out, timesheets, the schedule, time off, setup photos and the small look-ups.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale

private val WEEKDAYS = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")

internal fun requireManager(c: Call) {
    if (!c.me.canManage) throw ApiError(403, "Only admins and managers can do that")
}

/** An employee of the caller's workspace. */
internal fun State.member(c: Call, id: Int): Employee =
    employees[id]?.takeIf { c.tenant in it.tenants } ?: throw ApiError(400, "Unknown employee: $id")

/** The job of the caller's workspace with the given id (the first path group by default). */
internal fun State.job(c: Call, id: Int = c.id()): Job =
    jobs.find { it.id == id && it.tenant == c.tenant } ?: throw ApiError(404, "Job not found")

// ── Sign-in, app and files ───────────────────────────────────────────────────────────────────────

internal fun State.login(c: Call): Any {
    val idToken = c.optStr("idToken")
    val employee = if (idToken != null) {
        val email = emailOf(idToken) ?: throw ApiError(401, "Invalid sign-in token")
        employees.values.find { it.email.equals(email, ignoreCase = true) } ?: throw ApiError(401, "No account for $email")
    } else {
        val email = c.str("email")
        val password = c.str("password")
        employees.values.find { it.email.equals(email, ignoreCase = true) && it.password == password }
            ?: throw ApiError(401, "Invalid email or password")
    }
    val tenant = c.optStr("tenant")
    if (tenant == null && employee.tenants.size > 1) {
        return mapOf("multiple" to true, "tenants" to employee.tenants.map(::tenantJson))
    }
    val slug = tenant ?: employee.tenants.first()
    if (slug !in employee.tenants) throw ApiError(403, "You are not a member of that workspace")
    val token = randomToken()
    sessions[token] = Session(employee, slug)
    return mapOf(
        "token" to token, "email" to employee.email, "name" to employee.name, "employeeId" to employee.id,
        "isAdmin" to employee.isAdmin, "role" to employee.role, "isOpsManager" to employee.isOpsManager,
        "tenant" to tenantJson(slug),
    )
}

private fun State.tenantJson(slug: String) = mapOf("slug" to slug, "displayName" to tenants.getValue(slug))

/** The email in the payload of a JWT-shaped "header.payload.signature" token; the signature is not checked. */
private fun emailOf(idToken: String): String? = runCatching {
    val parts = idToken.split('.')
    require(parts.size == 3)
    val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    payload.optStr("email")
}.getOrNull()

internal fun State.appVersionJson(): JsonObject = appVersion.deepCopy().apply {
    val android = getAsJsonObject("android")
    if (android.value("apk_url") == null) android.addProperty("apk_url", fileUrl("app.apk"))
}

/** Issues an upload URL on this server; only issued keys accept a PUT. */
internal fun State.presign(c: Call, folder: String): Any {
    val name = (c.optStr("filename") ?: "upload").replace(Regex("[^A-Za-z0-9._-]"), "_")
    val key = "$folder/${randomToken().take(12)}-$name"
    presigned += key
    return mapOf("uploadUrl" to fileUrl(key), "key" to key)
}

internal fun State.putFile(c: Call): Any {
    val key = c.params[0]
    if (key !in presigned) throw ApiError(403, "This upload URL was not issued")
    if (!storageUp) throw ApiError(503, "File storage is unavailable")
    files[key] = StoredFile(c.contentType ?: "application/octet-stream", c.bytes)
    return mapOf("key" to key, "size" to c.bytes.size)
}

internal fun State.getFile(c: Call): Any {
    val file = files[c.params[0]] ?: throw ApiError(404, "File not found")
    return Reply(200, file.contentType, file.bytes)
}

internal fun State.trainingUrl(c: Call): Any {
    val id = c.q("id")?.takeIf { it in trainingVideos } ?: throw ApiError(404, "Video not found")
    return mapOf("url" to fileUrl(trainingKey(id)))
}

internal fun State.registerPush(c: Call): Any {
    pushTokens.getOrPut(c.me.id) { linkedSetOf() }.add(c.str("token"))
    return mapOf("registered" to true)
}

internal fun State.employeeList(c: Call): Any = members(c.tenant).map {
    mapOf("id" to it.id, "name" to it.name, "email" to it.email, "is_ops_manager" to if (it.isOpsManager) 1 else 0, "role" to it.role)
}

internal fun State.availability(c: Call): Any = mapOf("available_days" to c.me.availableDays)

/** Stores the days the caller can work as "mon".."sun" (also accepts "MONDAY"-style names); empty means every day. */
internal fun State.setAvailability(c: Call): Any {
    val days = (c.value("available_days") ?: throw ApiError(400, "available_days is required")).asJsonArray.map {
        val day = it.asString.trim().take(3).lowercase()
        if (day !in WEEKDAYS) throw ApiError(400, "Unknown day: ${it.asString}")
        day
    }
    c.me.availableDays = WEEKDAYS.filter { it in days }
    return availability(c)
}

// ── Clock in/out and own entries ─────────────────────────────────────────────────────────────────

private fun State.openEntry(c: Call) = entries.find { it.employeeId == c.me.id && it.tenant == c.tenant && it.logout == null }

private fun State.entry(c: Call, id: Int) = entries.find { it.id == id && it.tenant == c.tenant } ?: throw ApiError(404, "Entry not found")

/** The device's location a punch carries; the app sends it with every clock in and out. */
private fun Call.location(): Pair<Double, Double> =
    (optDouble("latitude") ?: throw ApiError(400, "latitude is required")) to (optDouble("longitude") ?: throw ApiError(400, "longitude is required"))

internal fun State.clockIn(c: Call): Any {
    if (openEntry(c) != null) throw ApiError(409, "You are already clocked in")
    val at = c.location()
    val date = c.optStr("clientDate")?.let(::checkDate) ?: LocalDate.now().toString()
    val time = c.optStr("clientTime")?.let(::checkTime) ?: nowHoursMinutes()
    val estimate = c.optStr("estimateNumber")
    val entry = Entry(nextId(), c.tenant, c.me.id, date, time, null, estimate, jobByEstimate(c.tenant, estimate)?.invoice,
        c.optStr("notes"), if (estimate != null) "job" else "office", estimate?.let { "estimate" }, "pending")
    entry.clockInAt = at
    entries += entry
    return mapOf("id" to entry.id, "date" to date, "loginTime" to time, "message" to "Clocked in at $time")
}

internal fun State.clockOut(c: Call): Any {
    val entry = openEntry(c) ?: throw ApiError(409, "You are not clocked in")
    entry.clockOutAt = c.location()
    entry.logout = c.optStr("clientTime")?.let(::checkTime) ?: nowHoursMinutes()
    val minutes = entry.minutes()!!
    return mapOf(
        "id" to entry.id, "logoutTime" to entry.logout, "totalHours" to round2(minutes / 60.0),
        "hoursFormatted" to formatMinutes(minutes), "message" to "Clocked out after ${formatMinutes(minutes)}",
    )
}

internal fun State.activeEntry(c: Call): Any = mapOf("active" to openEntry(c)?.let {
    mapOf(
        "id" to it.id, "date" to it.date, "login_time" to it.login, "estimate_number" to it.estimate,
        "invoice_number" to it.invoice, "notes" to it.notes, "entry_type" to it.entryType,
    )
})

/** The caller's own entries as TimesheetEntry. */
internal fun State.myEntries(c: Call): Any = mapOf("entries" to entries
    .filter { it.employeeId == c.me.id && it.tenant == c.tenant }
    .sortedWith(compareBy({ it.date }, { it.id }))
    .map { e ->
        val job = jobByEstimate(e.tenant, e.estimate)
        val minutes = e.minutes()
        mapOf(
            "id" to e.id, "date" to e.date, "login_time" to e.login, "logout_time" to e.logout,
            "total_hours" to minutes?.let { round2(it / 60.0) }, "travel_hours" to null,
            "hoursFormatted" to minutes?.let(::formatMinutes), "approval_status" to e.approval, "entry_type" to e.entryType,
            "estimate_number" to e.estimate, "job_name" to job?.customer,
            "foreman" to job?.leadId?.let { employees[it]?.name }, "notes" to e.notes, "admin_notes" to null,
        )
    })

internal fun State.deleteOwnEntry(c: Call): Any {
    val id = c.qInt("id") ?: throw ApiError(400, "id is required")
    val entry = entry(c, id).takeIf { it.employeeId == c.me.id } ?: throw ApiError(404, "Entry not found")
    if (entry.approval == "approved") throw ApiError(409, "Approved entries cannot be deleted")
    entries.remove(entry)
    return mapOf("deleted" to id)
}

/** Stores location pings as sent; `active` tells the tracker whether the caller is still clocked in. */
internal fun State.storePings(c: Call): Any {
    val points = (c.value("points") ?: throw ApiError(400, "points is required")).asJsonArray.map { it.asJsonObject }
    // A ping is its time and place; accuracy, speed, heading and battery are optional.
    points.forEach { p ->
        if (p.optStr("ts") == null || p.value("lat")?.isJsonPrimitive != true || p.value("lng")?.isJsonPrimitive != true) {
            throw ApiError(400, "Each point needs ts, lat and lng")
        }
    }
    points.forEach { pings += c.me.id to it }
    return mapOf("active" to (openEntry(c) != null), "inserted" to points.size)
}

// ── Timesheet review ─────────────────────────────────────────────────────────────────────────────

internal fun State.reviewEntries(c: Call): Any {
    requireManager(c)
    val from = c.q("from")
    val to = c.q("to")
    val employeeId = c.qInt("employeeId")
    return entries
        .filter { it.tenant == c.tenant && (from == null || it.date >= from) && (to == null || it.date <= to) }
        .filter { employeeId == null || it.employeeId == employeeId }
        .sortedWith(compareBy({ it.date }, { it.id }))
        .map { e ->
            mapOf(
                "id" to e.id, "employee_id" to e.employeeId, "employee_name" to employees[e.employeeId]?.name,
                "date" to e.date, "login_time" to e.login, "logout_time" to e.logout,
                "total_hours" to e.minutes()?.let { round2(it / 60.0) }, "notes" to e.notes,
                "estimate_number" to e.estimate, "invoice_number" to e.invoice, "link_type" to e.linkType,
                "entry_type" to e.entryType, "approval_status" to e.approval,
                "customer_name" to jobByEstimate(e.tenant, e.estimate)?.customer,
            )
        }
}

internal fun State.createEntry(c: Call): Any {
    requireManager(c)
    val employee = member(c, c.int("employeeId"))
    val estimate = c.optStr("estimateNumber")
    val entry = Entry(nextId(), c.tenant, employee.id, checkDate(c.str("date")), checkTime(c.str("loginTime")),
        checkTime(c.str("logoutTime")), estimate, jobByEstimate(c.tenant, estimate)?.invoice, c.optStr("notes"),
        c.optStr("entryType") ?: "job", c.optStr("linkType"), "approved")
    entries += entry
    return mapOf("id" to entry.id, "message" to "Entry added")
}

/** Managers edit any entry; employees only their own entries that are not approved yet. */
internal fun State.editEntry(c: Call): Any {
    val entry = entry(c, c.int("id"))
    if (!c.me.canManage && (entry.employeeId != c.me.id || entry.approval == "approved")) {
        throw ApiError(403, "You cannot edit this entry")
    }
    c.optStr("loginTime")?.let { entry.login = checkTime(it) }
    c.optStr("logoutTime")?.let { entry.logout = checkTime(it) }
    // Notes sent blank clear them; the other fields are left as they are unless given.
    c.value("notes")?.let { entry.notes = it.asString.ifBlank { null } }
    c.optStr("estimateNumber")?.let { entry.estimate = it }
    c.optStr("invoiceNumber")?.let { entry.invoice = it }
    c.optStr("entryType")?.let { entry.entryType = it }
    c.optStr("linkType")?.let { entry.linkType = it }
    return mapOf("id" to entry.id, "message" to "Entry updated")
}

internal fun State.approveEntry(c: Call): Any {
    requireManager(c)
    val entry = entry(c, c.int("id"))
    entry.approval = when (c.str("action")) {
        "approve" -> "approved"
        "reject" -> "rejected"
        else -> throw ApiError(400, "action must be approve or reject")
    }
    return mapOf("id" to entry.id, "approval_status" to entry.approval)
}

// ── Schedule ─────────────────────────────────────────────────────────────────────────────────────

private fun State.jobJson(job: Job, viewer: Employee): Map<String, Any?> {
    val mine = job.crew.find { it.employeeId == viewer.id }
    return mapOf(
        "id" to job.id, "estimate_number" to job.estimate, "invoice_number" to job.invoice,
        "customer_name" to job.customer, "moving_from" to job.from, "moving_to" to job.to,
        "scheduled_date" to job.date, "est_login_time" to job.estLogin, "est_logout_time" to job.estLogout,
        "notes" to job.notes, "status" to job.status, "my_response" to mine?.response, "crew_id" to mine?.id,
        "crew" to job.crew.map {
            mapOf(
                "id" to it.id, "employee_id" to it.employeeId, "employee_name" to employees.getValue(it.employeeId).name,
                "response" to it.response, "responded_at" to it.respondedAt,
            )
        },
        "lead_employee_id" to job.leadId, "chat_archived_at" to job.chatArchivedAt,
    )
}

/** All jobs of the workspace, or with [mineOnly] those whose crew includes the caller. */
internal fun State.scheduledJobs(c: Call, mineOnly: Boolean): Any = mapOf("jobs" to jobs
    .filter { it.tenant == c.tenant && (!mineOnly || it.crew.any { r -> r.employeeId == c.me.id }) }
    .sortedWith(compareBy({ it.date }, { it.estLogin }, { it.id }))
    .map { jobJson(it, c.me) })

/** Why [employee] cannot work [job]'s date: time off not rejected, an unavailable weekday, another job. */
private fun State.conflictsOf(employee: Employee, job: Job): List<String> {
    val date = LocalDate.parse(job.date)
    val weekday = date.dayOfWeek
    return buildList {
        timeOff.filter { it.employeeId == employee.id && it.tenant == job.tenant && it.status != "rejected" && job.date in it.start..it.end }
            .forEach { add("Time off ${it.start} to ${it.end} (${it.status})") }
        if (employee.availableDays.isNotEmpty() && WEEKDAYS[weekday.value - 1] !in employee.availableDays) {
            add("Not available on ${weekday.getDisplayName(TextStyle.FULL, Locale.US)}s")
        }
        jobs.filter { it.id != job.id && it.tenant == job.tenant && it.date == job.date && it.crew.any { r -> r.employeeId == employee.id } }
            .forEach { add("Booked on ${it.estimate} (${it.customer})") }
    }
}

internal fun State.updateCrew(c: Call): Any {
    requireManager(c)
    val job = job(c, c.int("id"))
    val chosen = (c.value("employeeIds") ?: throw ApiError(400, "employeeIds is required")).asJsonArray
        .map { member(c, it.asInt) }.distinct()
    val conflicts = chosen.flatMap { e -> conflictsOf(e, job).map { mapOf("employee_name" to e.name, "reason" to it) } }
    if (conflicts.isNotEmpty() && !c.flag("override")) {
        throw ApiError(409, "Scheduling conflict", mapOf(
            "message" to "Some of the crew are not free on ${job.date}. Save anyway?", "conflicts" to conflicts,
        ))
    }
    job.crew.removeAll { row -> chosen.none { it.id == row.employeeId } }
    chosen.filter { e -> job.crew.none { it.employeeId == e.id } }.forEach { job.crew += Crew(nextId(), it.id, "pending") }
    job.leadId = c.value("leadEmployeeId")?.asInt?.takeIf { lead -> chosen.any { it.id == lead } }
    return mapOf("job" to jobJson(job, c.me))
}

/** The caller accepts or declines a crew assignment; a system message goes to the job chat. */
internal fun State.respondToJob(c: Call): Any {
    val response = c.str("response")
    if (response != "accepted" && response != "declined") throw ApiError(400, "response must be accepted or declined")
    val crewId = c.int("crewId")
    val job = jobs.find { it.tenant == c.tenant && it.crew.any { r -> r.id == crewId } } ?: throw ApiError(404, "Crew assignment not found")
    val row = job.crew.first { it.id == crewId }
    if (row.employeeId != c.me.id) throw ApiError(403, "That crew assignment is not yours")
    row.response = response
    row.respondedAt = nowStamp()
    val message = post("job", job.id, c.me, "${c.me.name} $response the job", "system")
    return mapOf("messages" to listOf(messageJson(message, c.me)))
}

// ── Time off ─────────────────────────────────────────────────────────────────────────────────────

private fun State.timeOffJson(t: TimeOff) = mapOf(
    "id" to t.id, "employee_id" to t.employeeId, "employee_name" to employees[t.employeeId]?.name, "status" to t.status,
    "start_date" to t.start, "end_date" to t.end, "start_time" to t.startTime, "end_time" to t.endTime, "reason" to t.reason,
)

private fun State.timeOffRequest(c: Call, id: Int) =
    timeOff.find { it.id == id && it.tenant == c.tenant } ?: throw ApiError(404, "Time off request not found")

/** `?action=my`: the caller's own requests; otherwise (managers) all, optionally by `status`. */
internal fun State.listTimeOff(c: Call): Any {
    val mine = c.q("action") == "my"
    if (!mine) requireManager(c)
    val status = c.q("status")
    return mapOf("requests" to timeOff
        .filter { it.tenant == c.tenant && (!mine || it.employeeId == c.me.id) && (status == null || it.status == status) }
        .map { timeOffJson(it) })
}

internal fun State.submitTimeOff(c: Call): Any {
    val start = checkDate(c.str("startDate"))
    val end = checkDate(c.str("endDate"))
    if (end < start) throw ApiError(400, "The end date is before the start date")
    val request = TimeOff(nextId(), c.tenant, c.me.id, start, end, c.optStr("startTime")?.let(::checkTime),
        c.optStr("endTime")?.let(::checkTime), c.optStr("reason").orEmpty(), "pending")
    timeOff += request
    return mapOf("id" to request.id, "status" to request.status, "message" to "Time off requested")
}

internal fun State.reviewTimeOff(c: Call): Any {
    requireManager(c)
    val request = timeOffRequest(c, c.int("id"))
    request.status = c.str("status").takeIf { it == "approved" || it == "rejected" }
        ?: throw ApiError(400, "status must be approved or rejected")
    return timeOffJson(request)
}

internal fun State.deleteTimeOff(c: Call): Any {
    val request = timeOffRequest(c, c.qInt("id") ?: throw ApiError(400, "id is required"))
    if (request.employeeId != c.me.id && !c.me.canManage) throw ApiError(403, "That request is not yours")
    if (!c.me.canManage && request.status != "pending") throw ApiError(409, "Only pending requests can be cancelled")
    timeOff.remove(request)
    return mapOf("deleted" to request.id)
}

// ── Setup photos and site photos ─────────────────────────────────────────────────────────────────

private fun roomJson(r: Room) = mapOf(
    "id" to r.id, "label" to r.label, "room_type" to r.roomType, "room_index" to r.index, "location" to r.location,
    "photo_count" to r.photos.size,
    "spots" to r.spots.map { spot ->
        mapOf("label" to spot, "photos" to r.photos.filter { it.spot == spot }.map { p ->
            mapOf(
                "id" to p.id, "url" to p.url, "thumb_url" to p.url, "caption" to p.caption, "spot_label" to p.spot,
                "uploaded_by" to p.uploadedBy, "uploaded_at" to p.uploadedAt,
            )
        })
    },
)

private fun State.room(c: Call, id: Int) = rooms.find { it.id == id && it.tenant == c.tenant } ?: throw ApiError(404, "Room not found")

internal fun State.setupRooms(c: Call): Any {
    val estimate = c.q("estimate") ?: throw ApiError(400, "estimate is required")
    return mapOf("rooms" to rooms.filter { it.tenant == c.tenant && it.estimate == estimate }.map(::roomJson))
}

/** Adds a room; a second room of the same type is labelled "Bedroom 2", and so on. */
internal fun State.createRoom(c: Call): Any {
    val estimate = c.str("estimate")
    val type = c.str("roomType").trim()
    val location = c.str("location")
    if (location != "source" && location != "destination") throw ApiError(400, "location must be source or destination")
    val index = 1 + (rooms.filter { it.tenant == c.tenant && it.estimate == estimate && it.roomType.equals(type, ignoreCase = true) }
        .maxOfOrNull { it.index } ?: 0)
    val spots = setupSpots.entries.find { it.key.equals(type, ignoreCase = true) }?.value ?: setupSpots.getValue("default")
    val room = Room(nextId(), c.tenant, estimate, if (index == 1) type else "$type $index", type, index, location, spots.toMutableList())
    rooms += room
    return roomJson(room)
}

/** Attaches an uploaded file to a room's spot. */
internal fun State.confirmSetupPhoto(c: Call): Any {
    val room = room(c, c.int("roomId"))
    c.optStr("estimate")?.let { if (it != room.estimate) throw ApiError(400, "That room belongs to another estimate") }
    val key = c.str("key")
    if (key !in files) throw ApiError(400, "Upload the file before confirming it")
    val spot = c.optStr("spotLabel")?.takeIf { it.isNotBlank() } ?: room.spots.first()
    if (spot !in room.spots) room.spots += spot
    val photo = Photo(nextId(), spot, fileUrl(key), c.optStr("filename") ?: key.substringAfterLast('/'),
        c.optStr("caption")?.takeIf { it.isNotBlank() }, c.me.name, nowStamp())
    room.photos += photo
    return mapOf("id" to photo.id, "url" to photo.url, "photo_count" to room.photos.size)
}

/** `?roomId=` deletes an empty room, `?id=` one photo. */
internal fun State.deleteSetup(c: Call): Any {
    c.qInt("roomId")?.let { id ->
        val room = room(c, id)
        if (room.photos.isNotEmpty()) {
            throw ApiError(409, "${room.label} still has ${room.photos.size} photo${if (room.photos.size == 1) "" else "s"}: only empty rooms can be deleted")
        }
        rooms.remove(room)
        return mapOf("deleted" to id)
    }
    val id = c.qInt("id") ?: throw ApiError(400, "id or roomId is required")
    val room = rooms.find { it.tenant == c.tenant && it.photos.any { p -> p.id == id } } ?: throw ApiError(404, "Photo not found")
    room.photos.removeAll { it.id == id }
    return mapOf("deleted" to id)
}

/** Every photo of an estimate: its setup photos, then the images posted in its jobs' chats. */
internal fun State.sitePhotos(c: Call): Any {
    val estimate = c.q("estimate") ?: throw ApiError(400, "estimate is required")
    fun sitePhoto(id: Int, url: String, filename: String, caption: String?) =
        mapOf("id" to id, "url" to url, "filename" to filename, "caption" to caption, "thumb_url" to url)
    val setup = rooms.filter { it.tenant == c.tenant && it.estimate == estimate }.flatMap { r ->
        r.photos.map { sitePhoto(it.id, it.url, it.filename, it.caption ?: "${r.label} · ${it.spot}") }
    }
    val jobIds = jobs.filter { it.tenant == c.tenant && it.estimate == estimate }.map { it.id }
    val chat = messages.filter { it.channel == "job" && it.channelId in jobIds }.mapNotNull { m ->
        m.photoUrl?.let { sitePhoto(m.id, it, it.substringAfterLast('/'), m.text.ifBlank { null }) }
    }
    return mapOf("photos" to setup + chat)
}

internal fun State.estimates(c: Call): Any {
    val q = c.q("q").orEmpty()
    return jobs.filter { it.tenant == c.tenant && (it.estimate.contains(q, ignoreCase = true) || it.customer.contains(q, ignoreCase = true)) }
        .distinctBy { it.estimate }
        .take(10)
        .map { mapOf("estimate_number" to it.estimate, "customer_name" to it.customer, "moving_from" to it.from, "moving_to" to it.to) }
}

/** Searches the GIF catalog by any word of `q`; a blank query lists them all (trending). */
internal fun State.giphy(c: Call): Any {
    val words = c.q("q")?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
    return mapOf("gifs" to gifs.filter { g -> words.isEmpty() || words.any { g.title.contains(it, ignoreCase = true) } }.map {
        mapOf(
            "id" to it.id, "title" to it.title, "previewUrl" to fileUrl(gifKey(it.id, preview = true)),
            "url" to fileUrl(gifKey(it.id, preview = false)), "width" to State.GIF_WIDTH, "height" to State.GIF_HEIGHT,
        )
    })
}
