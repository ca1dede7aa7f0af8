/*
 * ApiClient's calls are exercised with no UI. One BackendServer runs for the whole class, and its
 * url is placed in the system property that ApiClient takes its backend address from. The property
 * is cleared when the class ends. Each test signs in through appLogin and stores the returned
 * token with setToken, so its later calls run as that user. failure runs a suspending call under
 * runBlocking and returns the exception that assertThrows caught, with the expected type given by
 * the reified parameter. The tests cover how failed replies become exceptions, the release of
 * connections, a crew clash and its override, and state that one call changes for a later one.
 */
package ca.alsatec.timesheets.data.api

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The data layer's rules and error paths, through the app's own calls against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    companion object {
        /**
         * This is set in start before any test runs; reading it earlier would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() {
            server = BackendServer.start()
            System.setProperty(ApiClient.BACKEND_PROPERTY, server.url)
        }

        @AfterClass @JvmStatic fun stop() {
            // The property is cleared before the server closes, so no later test class in the same
            // JVM is pointed at a dead address.
            System.clearProperty(ApiClient.BACKEND_PROPERTY)
            server.close()
        }
    }

    private fun signIn(email: String, password: String) = runBlocking {
        // token!! fails the test with a NullPointerException if the login reply carries no token.
        ApiClient.setToken(ApiClient.appLogin(mapOf("email" to email, "password" to password)).token!!)
    }

    /**
     * reified makes T::class.java available to assertThrows, and noinline lets the suspend call be
     * captured inside its lambda. The test fails if nothing is thrown or an unrelated type is
     * thrown.
     */
    private inline fun <reified T : Throwable> failure(noinline call: suspend () -> Unit): T =
        assertThrows(T::class.java) { runBlocking { call() } }

    @Test fun failedRepliesBecomeIOExceptionsAsEachCallReportsThem() {
        // The server's own text where the call reads it, the status code where it does not.
        assertEquals("Invalid email or password",
            failure<IOException> { ApiClient.appLogin(mapOf("email" to "cora@northshore.example", "password" to "nope")) }.message)
        signIn("cora@northshore.example", "crew123")
        // A crew account is refused the review list, and this call reports only the status code.
        assertEquals("Failed: 403", failure<IOException> { ApiClient.getReviewEntries(null, null, null) }.message)
        assertEquals("Video not found", failure<IOException> { ApiClient.trainingVideoURL("no-such-video") }.message)
        // No entry has this id, so the server answers 404.
        assertEquals("Delete failed: 404", failure<IOException> { ApiClient.deleteEntry(999_999) }.message)
    }

    @Test fun aReplyWithNoBodyIsAnError() {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        val silent = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // In the JDK's HttpServer, a response length of -1 sends headers with no body, so the
        // reply succeeds with nothing to read.
        silent.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        silent.start()
        System.setProperty(ApiClient.BACKEND_PROPERTY, "http://127.0.0.1:${silent.address.port}")
        // The finally block restores the main server's address even if the call does not fail, so
        // the tests after this one still reach it.
        try {
            // Only some Exception is required, since which type an empty body raises is not pinned
            // down.
            failure<Exception> { ApiClient.getActiveClockIn() }
        } finally {
            System.setProperty(ApiClient.BACKEND_PROPERTY, server.url)
            silent.stop(0)
        }
    }

    @Test fun markingAChatReadReleasesItsConnection() = runBlocking {
        signIn("cora@northshore.example", "crew123")
        val pool = ApiClient.client.connectionPool
        // busy counts connections in use before the calls; for example, 3 open and 2 idle gives 1.
        val busy = pool.connectionCount() - pool.idleConnectionCount()
        ApiClient.markJobChatRead(ApiClient.getMyScheduledJobs().first().id, 0)
        ApiClient.markThreadRead(getMyThreads().first().id, 0)
        // In-use connections must not grow, which holds only if each mark-read reply was closed
        // and its connection returned to the pool.
        assertTrue(pool.connectionCount() - pool.idleConnectionCount() <= busy)
    }

    @Test fun crewClashRaisesScheduleConflictUntilOverridden() = runBlocking {
        signIn("marco@northshore.example", "manager123")
        val tomorrow = ApiClient.getAllScheduledJobs().first { it.estimate_number == "EST-1002" }
        // Passing false means no override, so the clash is reported as a ScheduleConflictException
        // whose message names the crew member and the reason.
        val conflict = failure<ScheduleConflictException> { ApiClient.updateJobCrew(tomorrow.id, listOf(3, 4), 3, false) }
        assertTrue(conflict.message!!, conflict.message!!.contains("Dev Patel: Time off"))
        // The same request with true overrides the clash and is saved, as the read-back below
        // confirms.
        ApiClient.updateJobCrew(tomorrow.id, listOf(3, 4), 3, true)
        val saved = ApiClient.getAllScheduledJobs().first { it.id == tomorrow.id }
        assertEquals(listOf(3, 4), saved.crew!!.map { it.employee_id })
    }

    @Test fun anApprovalChangesWhatALaterFetchReturns() = runBlocking {
        signIn("ada@northshore.example", "admin123")
        // single() requires exactly one entry to match; it starts out pending.
        val pending = ApiClient.getReviewEntries(null, null, 5).single()
        assertEquals("pending", pending.approval_status)
        ApiClient.setTimesheetApproval(pending.id, "approve")
        // Filtering on the entry's own date at both ends narrows the later fetch to that day.
        assertEquals("approved", ApiClient.getReviewEntries(pending.date, pending.date, 5).single().approval_status)
    }

    @Test fun clockingInOpensOneShiftThatClockingOutCloses() = runBlocking {
        signIn("dev@northshore.example", "crew123")
        val opened = ApiClient.clockIn(43.65, -79.38, "EST-1001", null)
        // The time clockIn reports must match the open shift the backend then returns.
        assertEquals(opened.loginTime, ApiClient.getActiveClockIn()!!.login_time)
        assertEquals("You are already clocked in", failure<IOException> { ApiClient.clockIn(43.65, -79.38, null, null) }.message)
        // postPings with no pings still reports whether a shift is open: true here, and false once
        // clocked out.
        assertTrue(ApiClient.postPings(emptyList()).active)
        assertNotNull(ApiClient.clockOut(43.66, -79.39).hoursFormatted)
        assertNull(ApiClient.getActiveClockIn())
        assertEquals(false, ApiClient.postPings(emptyList()).active)
    }

    @Test fun anUploadedPhotoIsServedFromItsRoom() = runBlocking {
        signIn("cora@northshore.example", "crew123")
        val room = ApiClient.createSetupRoom("EST-1001", "Kitchen", "source")
        val jpeg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        ApiClient.uploadSetupPhoto("EST-1001", "kitchen.jpg", jpeg, room.id, "Counters", "")
        // Each single() requires exactly one match: one room with the new id, one spot labelled
        // "Counters" in it, and one photo in that spot.
        val photo = listSetupRooms("EST-1001").single { it.id == room.id }.spots.single { it.label == "Counters" }.photos.single()
        assertEquals("Cora Nakamura", photo.uploaded_by)
        // The bytes fetched from the photo's url must equal the bytes uploaded.
        assertArrayEquals(jpeg, ApiClient.downloadBytes(photo.url))
    }
}
