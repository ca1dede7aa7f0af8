/*
 * Loads the employee list on the IO dispatcher. Each JSON array element is mapped to EmployeeBasic
 * on its own rather than the whole body at once, so a failure in one element can be skipped.
 */
package ca.alsatec.timesheets.data.api

import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApiClient.Companion.getActiveEmployees(): List<EmployeeBasic> = withContext(Dispatchers.IO) {
    val response = authRequest("https://timesheets.example/api/employees").get().build().call()
    val body = response.body?.string() ?: throw IOException("Empty response")
    // Only the status code reaches the failure message.
    if (!response.isSuccessful) throw IOException("Failed: ${response.code}")
    // A body that is not a JSON array throws here instead of yielding an empty list.
    val arr = JsonParser.parseString(body).asJsonArray
    // Elements that fail to map to EmployeeBasic are dropped, so one bad record never fails the
    // whole list.
    arr.mapNotNull { try { gson.fromJson(it, EmployeeBasic::class.java) } catch (_: Exception) { null } }
}
