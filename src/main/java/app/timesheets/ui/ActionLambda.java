/*
 * Packs three zero-argument actions into one class: the constructor that runs fixes kind, and
 * invoke switches on it. The scope-and-response constructor gives kind 0, which sets primaryState
 * to false and launches FetchJobChatAction. The function constructor gives kind 1, which blanks
 * the text states, calls the callback with "" and clears the flag. The scope-and-request
 * constructor gives kind 2, which launches DeleteTimeOffContinuation with all three states. Every
 * field is final and set in the same constructor, so each cast in invoke matches the constructor
 * that ran.
 */
package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.TimeOffRequest;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class ActionLambda implements Function0 {

   /**
    * Only 0, 1 or 2 is ever stored; invoke reaches kind 2 through its default branch.
    */
   public final int kind;
   /**
    * Holds a CoroutineScope for kinds 0 and 2 and the onValueChange Function1 for kind 1.
    */
   public final Object target;
   public final MutableState primaryState;
   public final MutableState secondaryState;
   public final MutableState tertiaryState;
   /**
    * Holds the ScheduledJobResponse for kind 0, the flag MutableState for kind 1 and the
    * TimeOffRequest for kind 2.
    */
   public final Object argument;

   public ActionLambda(CoroutineScope scope, MutableState primaryState, ScheduledJobResponse response, MutableState secondaryState, MutableState tertiaryState) {
      this.kind = 0;
      this.target = scope;
      this.primaryState = primaryState;
      this.argument = response;
      this.secondaryState = secondaryState;
      this.tertiaryState = tertiaryState;
   }

   // kind 0 closes and launches the response action, kind 1 resets the inputs, otherwise launches the request action.
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            // The state is set before launch is called, so it is already false when invoke
            // returns, however long the launched job runs.
            this.primaryState.setValue(Boolean.FALSE);
            BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchJobChatAction((ScheduledJobResponse) this.argument, this.secondaryState, this.tertiaryState, null));
            return unit;
         case 1:
            this.primaryState.setValue("");
            ((Function1) this.target).invoke("");
            this.secondaryState.setValue("");
            this.tertiaryState.setValue(CollectionsKt.emptyList());
            // The fifth constructor argument, kept in argument, is the state handed to updateFlag
            // with false.
            FormStateKt.updateFlag((MutableState) this.argument, false);
            return unit;
         default:
            // The same scope is both the launch target and an argument to
            // DeleteTimeOffContinuation.
            CoroutineScope scope = (CoroutineScope) this.target;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTimeOffContinuation((TimeOffRequest) this.argument, scope, this.primaryState, this.secondaryState, this.tertiaryState, null));
            return unit;
      }
   }

   public ActionLambda(CoroutineScope scope, TimeOffRequest request, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState) {
      this.kind = 2;
      this.target = scope;
      this.argument = request;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.tertiaryState = tertiaryState;
   }

   public ActionLambda(Function1 onValueChange, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, MutableState flagState) {
      this.kind = 1;
      this.target = onValueChange;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.tertiaryState = tertiaryState;
      this.argument = flagState;
   }
}
