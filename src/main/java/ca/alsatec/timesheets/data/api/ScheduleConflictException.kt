/*
 * Declares an IOException subtype that carries only a message, so handlers that catch IOException
 * also catch it.
 */
package ca.alsatec.timesheets.data.api

import java.io.IOException

class ScheduleConflictException(message: String) : IOException(message)
