/*
 * Adjusts one supply's count in a shared SnapshotStateMap keyed by supply id; the first
 * constructor builds an increment and the second a decrement. The new value comes from the count
 * captured at construction, not from the map.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.model.JobSupplyItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class SupplyCountAction implements Function0<kotlin.Unit> {

    public final int kind;

    public final int count;

    public final SnapshotStateMap counts;

    public final JobSupplyItem item;

    public SupplyCountAction(SnapshotStateMap counts, JobSupplyItem item, int count) {
        this.kind = 0;
        this.counts = counts;
        this.item = item;
        this.count = count;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                String supplyId = this.item.getSupply_id();
                // Example: count 3 puts 4, and a second invoke of the same instance puts 4 again,
                // since count never changes.
                Integer incremented = Integer.valueOf(this.count + 1);
                this.counts.put(supplyId, incremented);
                return Unit.INSTANCE;
            default:
                // A captured count of 0 writes nothing, so a decrement never goes below 0; count 3
                // writes 2.
                if (this.count > 0) {
                    String supplyId2 = this.item.getSupply_id();
                    Integer decremented = Integer.valueOf(this.count - 1);
                    this.counts.put(supplyId2, decremented);
                }
                return Unit.INSTANCE;
        }
    }

    public SupplyCountAction(int count, SnapshotStateMap counts, JobSupplyItem item) {
        this.kind = 1;
        this.count = count;
        this.counts = counts;
        this.item = item;
    }
}
