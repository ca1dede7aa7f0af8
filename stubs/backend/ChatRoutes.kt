// Stand-in for the app's backend (not part of the app): the in-memory server's endpoints for job chat,
// read pointers, reactions, milestones, supply requests, job supplies and chat threads (DMs and groups).
package backend

// ── Shared by job chat and threads ───────────────────────────────────────────────────────────────

/** Posts `{message}` as text, or `{photo_r2_key, message_type, message?}` as an uploaded image or GIF. */
private fun State.postFromCall(c: Call, channel: String, channelId: Int, mentionable: List<Employee>): Message {
    val text = c.optStr("message")?.trim().orEmpty()
    val key = c.optStr("photo_r2_key") ?: run {
        if (text.isEmpty()) throw ApiError(400, "message is required")
        return postText(channel, channelId, c.me, text, mentionable)
    }
    if (key !in files) throw ApiError(400, "Upload the image before posting it")
    val type = c.optStr("message_type") ?: "image"
    if (type != "image" && type != "gif") throw ApiError(400, "message_type must be image or gif")
    return post(channel, channelId, c.me, text, type, mentions = mentionsIn(text, mentionable), photoUrl = fileUrl(key))
}

private fun State.messagesJson(c: Call, channel: String, channelId: Int): Any {
    val afterId = c.qInt("afterId") ?: 0
    return mapOf("messages" to channelMessages(channel, channelId).filter { it.id > afterId }.map { messageJson(it, c.me) })
}

/** Moves the caller's read pointer forward (never back). */
internal fun State.markRead(c: Call, channel: String, channelId: Int): Any {
    val key = readKey(channel, channelId, c.me.id)
    val lastId = maxOf(c.int("lastReadMessageId"), readPointers[key]?.lastId ?: 0)
    readPointers[key] = ReadPointer(lastId, nowStamp())
    return mapOf("last_read_message_id" to lastId)
}

/** Adds the caller's reaction with that emoji, or removes it if present. */
internal fun State.toggleReaction(c: Call, channel: String, channelId: Int): Any {
    val id = c.int("message_id")
    val message = channelMessages(channel, channelId).find { it.id == id } ?: throw ApiError(404, "Message not found")
    val who = message.reactions.getOrPut(c.str("emoji")) { linkedSetOf() }
    if (!who.remove(c.me.id)) who += c.me.id
    message.reactions.values.removeAll { it.isEmpty() }
    return mapOf("message_id" to message.id, "reactions" to reactionsJson(message, c.me))
}

// ── Job chat ─────────────────────────────────────────────────────────────────────────────────────

internal fun State.jobMessages(c: Call): Any = messagesJson(c, "job", job(c).id)

internal fun State.postJobMessage(c: Call): Any {
    val job = job(c)
    val message = postFromCall(c, "job", job.id, members(job.tenant))
    return mapOf("id" to message.id, "message" to message.text, "mentioned_employee_ids" to message.mentions)
}

/** Read pointers of the crew and of everyone else who has read this job's chat. */
internal fun State.readReceipts(c: Call): Any {
    val job = job(c)
    return mapOf("receipts" to members(job.tenant).mapNotNull { e ->
        val pointer = readPointers[readKey("job", job.id, e.id)]
        if (pointer == null && job.crew.none { it.employeeId == e.id }) null
        else mapOf("employee_id" to e.id, "name" to e.name, "last_read_message_id" to (pointer?.lastId ?: 0), "updated_at" to pointer?.updatedAt)
    })
}

/** Unread counts (only those above 0) of the jobs the caller sees: managers all, crew their own. */
internal fun State.unreadSummary(c: Call): Any = mapOf("unread" to jobs
    .filter { it.tenant == c.tenant && (c.me.canManage || it.crew.any { r -> r.employeeId == c.me.id }) }
    .associate { it.id.toString() to unread("job", it.id, c.me.id) }
    .filterValues { it > 0 })

internal fun State.archive(c: Call, archived: Boolean): Any {
    val job = job(c)
    job.chatArchivedAt = if (archived) nowStamp() else null
    return mapOf("chat_archived_at" to job.chatArchivedAt)
}

// ── Milestones ───────────────────────────────────────────────────────────────────────────────────

private fun milestoneLabel(type: String) = type.replace('_', ' ')

internal fun State.jobMilestones(c: Call): Any {
    val job = job(c)
    return mapOf("milestones" to milestones.filter { it.jobId == job.id }.map { m ->
        val author = employees.getValue(m.authorId)
        mapOf(
            "id" to m.id, "scheduled_job_id" to m.jobId, "milestone_type" to m.type, "timestamp" to m.timestamp,
            "latitude" to m.latitude, "longitude" to m.longitude, "address" to m.address, "notes" to m.notes,
            "author_name" to author.name, "from_admin" to author.isAdmin,
        )
    })
}

internal fun State.createMilestone(c: Call): Any {
    val job = job(c)
    val milestone = Milestone(nextId(), job.id, c.str("milestone_type"), nowStamp(), c.optDouble("latitude"),
        c.optDouble("longitude"), c.optStr("address"), c.optStr("notes"), c.me.id)
    milestones += milestone
    val text = "${c.me.name} marked ${milestoneLabel(milestone.type)}" + (milestone.notes?.let { ": $it" } ?: "")
    post("job", job.id, c.me, text, "system", milestoneId = milestone.id)
    return mapOf("id" to milestone.id, "message" to "Milestone recorded")
}

internal fun State.editMilestone(c: Call): Any {
    val job = job(c)
    val milestone = milestones.find { it.id == c.id(1) && it.jobId == job.id } ?: throw ApiError(404, "Milestone not found")
    milestone.timestamp = checkStamp(c.str("timestamp"))
    post("job", job.id, c.me, "${c.me.name} set the time of ${milestoneLabel(milestone.type)} to ${milestone.timestamp}",
        "system", milestoneId = milestone.id)
    return mapOf("id" to milestone.id, "message" to "Milestone updated")
}

// ── Supply requests (what the crew needs brought) ────────────────────────────────────────────────

private fun State.catalog(tenant: String) = supplyCatalog[tenant].orEmpty()

private fun State.supply(tenant: String, id: String) =
    catalog(tenant).find { it.id == id } ?: throw ApiError(400, "Unknown supply: $id")

private fun requestItemsJson(job: Job) = mapOf("items" to job.supplyRequests.map {
    mapOf(
        "supply_id" to it.supplyId, "name" to it.name, "quantity" to it.quantity, "note" to it.note,
        "checked" to it.checked, "checked_by" to it.checkedBy, "checked_at" to it.checkedAt,
    )
})

internal fun State.supplyRequests(c: Call): Any {
    val job = job(c)
    val catalog = catalog(job.tenant).map { mapOf("id" to it.id, "name" to it.name, "allows_note" to it.allowsNote) }
    return mapOf("catalog" to catalog) + requestItemsJson(job)
}

/**
 * Replaces the list with `{items:[{supply_id, quantity, note?, name?}]}`, as the sheet sends it whole: a row
 * needs a quantity above 0 or a note; "custom:" ids need a name; a supply that stays keeps whether it
 * was loaded. Posts the list to the chat.
 */
internal fun State.saveSupplyRequests(c: Call): Any {
    val job = job(c)
    val rows = (c.value("items") ?: throw ApiError(400, "items is required")).asJsonArray.map { element ->
        val row = element.asJsonObject
        val id = row.str("supply_id")
        val quantity = row.value("quantity")?.asInt ?: 1
        val note = row.optStr("note")?.trim()?.takeIf { it.isNotEmpty() }
        if (quantity < 0) throw ApiError(400, "quantity cannot be negative")
        if (quantity == 0 && note == null) throw ApiError(400, "$id needs a quantity or a note")
        val existing = job.supplyRequests.find { it.supplyId == id }
        val name = existing?.name ?: if (id.startsWith("custom:")) row.optStr("name") ?: throw ApiError(400, "Custom supplies need a name")
        else supply(job.tenant, id).name
        SupplyRequest(id, name, quantity, note).apply {
            if (existing != null) { checked = existing.checked; checkedBy = existing.checkedBy; checkedAt = existing.checkedAt }
        }
    }
    job.supplyRequests.clear()
    job.supplyRequests += rows.distinctBy { it.supplyId }
    val list = job.supplyRequests.joinToString("\n") { "${it.quantity} × ${it.name}" + (it.note?.let { n -> " ($n)" } ?: "") }
    post("job", job.id, c.me, if (list.isEmpty()) "Supply list cleared" else "Supply list:\n$list", "supply_list")
    return requestItemsJson(job)
}

internal fun State.toggleSupplyRequest(c: Call): Any {
    val job = job(c)
    val item = job.supplyRequests.find { it.supplyId == c.str("supply_id") } ?: throw ApiError(404, "That supply is not on the list")
    item.checked = c.bool("checked")
    item.checkedBy = c.me.name.takeIf { item.checked }
    item.checkedAt = nowStamp().takeIf { item.checked }
    return requestItemsJson(job)
}

// ── Job supplies (what was used, with prices and fees) ───────────────────────────────────────────

/** items are a row per catalog supply (0 where none was used); total_cost is the supplies at their unit prices plus the three fees. */
private fun State.suppliesJson(job: Job): Map<String, Any?> {
    val used = job.suppliesUsed.map { (id, use) -> supply(job.tenant, id) to use }
    val fees = listOfNotNull(job.dumpFee, job.truckRentalFee, job.fuelFee).sum()
    return mapOf(
        "catalog" to catalog(job.tenant).map { mapOf("id" to it.id, "name" to it.name, "unit_price" to it.price) },
        "items" to catalog(job.tenant).map { s ->
            val use = job.suppliesUsed[s.id]
            mapOf("supply_id" to s.id, "name" to s.name, "unit_price" to s.price, "quantity" to (use?.quantity ?: 0), "updated_at" to use?.updatedAt)
        },
        "total_quantity" to used.sumOf { it.second.quantity },
        "total_cost" to round2(used.sumOf { (s, use) -> s.price * use.quantity } + fees),
        "dump_fee" to job.dumpFee, "truck_rental_fee" to job.truckRentalFee, "fuel_fee" to job.fuelFee,
    )
}

internal fun State.jobSupplies(c: Call): Any = suppliesJson(job(c))

/** Replaces the used supplies (`items` as `[{supply_id, quantity}]` or `{supply_id: quantity}`) and fees (a fee of 0 is none), and posts a summary. */
internal fun State.saveJobSupplies(c: Call): Any {
    val job = job(c)
    val items = c.value("items") ?: throw ApiError(400, "items is required")
    val quantities = if (items.isJsonObject) items.asJsonObject.entrySet().map { (id, q) -> id to q.asInt }
    else items.asJsonArray.map { it.asJsonObject.let { row -> row.str("supply_id") to row.int("quantity") } }
    quantities.forEach { (id, _) -> supply(job.tenant, id) }
    val fees = listOf("dump_fee", "truck_rental_fee", "fuel_fee").map { key ->
        c.optDouble(key)?.also { if (it < 0) throw ApiError(400, "$key cannot be negative") }?.takeIf { it > 0 }
    }
    val before = LinkedHashMap(job.suppliesUsed)
    job.suppliesUsed.clear()
    quantities.filter { it.second > 0 }.forEach { (id, q) ->
        job.suppliesUsed[id] = before[id]?.takeIf { it.quantity == q } ?: UsedSupply(q, nowStamp())
    }
    job.dumpFee = fees[0]
    job.truckRentalFee = fees[1]
    job.fuelFee = fees[2]
    val result = suppliesJson(job)
    val lines = job.suppliesUsed.map { (id, use) -> supply(job.tenant, id).let { "${use.quantity} × ${it.name} @ ${money(it.price)}" } } +
        listOf("Dump fee" to job.dumpFee, "Truck rental" to job.truckRentalFee, "Fuel" to job.fuelFee)
            .mapNotNull { (label, fee) -> fee?.let { "$label ${money(it)}" } }
    post("job", job.id, c.me, "Supplies used:\n" + lines.ifEmpty { listOf("Nothing used") }.joinToString("\n") +
        "\nTotal ${money(result["total_cost"] as Double)}")
    return result
}

// ── Threads ──────────────────────────────────────────────────────────────────────────────────────

/** The thread in the first path group, if the caller is a member. */
internal fun State.thread(c: Call): ChatThread =
    threads.find { it.id == c.id() && it.tenant == c.tenant && c.me.id in it.memberIds } ?: throw ApiError(404, "Thread not found")

/** A ChatThread as [viewer] sees it: a DM is titled with the other member's name. */
internal fun State.threadJson(t: ChatThread, viewer: Employee): Map<String, Any?> {
    val members = t.memberIds.map(employees::getValue)
    val last = channelMessages("thread", t.id).lastOrNull()
    return mapOf(
        "id" to t.id, "kind" to t.kind, "title" to t.title,
        "display_title" to if (t.kind == "dm") members.firstOrNull { it.id != viewer.id }?.name ?: t.title else t.title,
        "members" to members.map {
            mapOf("subject" to "employee:${it.id}", "kind" to "employee", "employee_id" to it.id, "name" to it.name, "email" to it.email)
        },
        "created_by_email" to employees.getValue(t.createdBy).email, "created_at" to t.createdAt, "archived_at" to null,
        "last_activity_at" to (last?.createdAt ?: t.createdAt),
        "last_message_preview" to last?.let { m -> m.text.ifBlank { if (m.type == "gif") "GIF" else "Photo" } },
        "last_message_author" to last?.let { employees.getValue(it.authorId).name },
        "unread_count" to unread("thread", t.id, viewer.id),
    )
}

/** The caller's threads, most recently active first. */
internal fun State.myThreads(c: Call): Any = mapOf("threads" to threads
    .filter { it.tenant == c.tenant && c.me.id in it.memberIds }
    .sortedByDescending { t -> channelMessages("thread", t.id).lastOrNull()?.id ?: t.id }
    .map { threadJson(it, c.me) })

internal fun State.threadMessages(c: Call): Any = messagesJson(c, "thread", thread(c).id)

internal fun State.postThreadMessage(c: Call): Any {
    val thread = thread(c)
    val message = postFromCall(c, "thread", thread.id, thread.memberIds.map(employees::getValue))
    return mapOf("id" to message.id, "message" to message.text, "mentioned_employee_ids" to message.mentions)
}
