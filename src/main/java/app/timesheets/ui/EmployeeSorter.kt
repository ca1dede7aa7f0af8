/*
 * Sorts several record types with one Comparator, whose order field picks the rule: schedule
 * dates, time-off start dates, review dates, lower-cased employee names, plain strings, TextSpan
 * starts, or a Pair's first String. Rules 2, 4 and 8 and the else branch swap their arguments,
 * which makes them descending. compareValues puts null before any value, so those descending rules
 * put null last.
 */
package app.timesheets.ui

import ca.alsatec.timesheets.data.api.EmployeeBasic
import ca.alsatec.timesheets.data.api.ReviewEntry
import ca.alsatec.timesheets.data.api.ScheduledJobResponse
import ca.alsatec.timesheets.data.model.TimeOffRequest

import java.util.Comparator
import java.util.Locale

/** Comparator whose ordering is chosen by [order]: by date, lower-cased name or string,
 *  ascending or descending. */
class EmployeeSorter(val order: Int) : Comparator<Any?> {
    /**
     * An element of the wrong type fails with ClassCastException, and any order outside 0–8 falls
     * to the Pair rule.
     */
    override fun compare(a: Any?, b: Any?): Int = when (order) {
        1 -> compareValues((a as ScheduledJobResponse).scheduled_date, (b as ScheduledJobResponse).scheduled_date)
        2 -> compareValues((b as ScheduledJobResponse).scheduled_date, (a as ScheduledJobResponse).scheduled_date)
        3 -> compareValues((a as EmployeeBasic).name.lowercase(Locale.ROOT), (b as EmployeeBasic).name.lowercase(Locale.ROOT))
        4 -> compareValues((b as String?), (a as String?))
        5 -> compareValues((a as EmployeeBasic).name.lowercase(Locale.ROOT), (b as EmployeeBasic).name.lowercase(Locale.ROOT))
        6 -> compareValues((a as TimeOffRequest).start_date, (b as TimeOffRequest).start_date)
        7 -> compareValues((a as TimeOffRequest).start_date, (b as TimeOffRequest).start_date)
        8 -> compareValues((b as ReviewEntry).date, (a as ReviewEntry).date)
        0 -> compareValues((a as TextSpan).start, (b as TextSpan).start)
        else -> compareValues((b as Pair<*, *>).first as String?, (a as Pair<*, *>).first as String?)
    }
}
