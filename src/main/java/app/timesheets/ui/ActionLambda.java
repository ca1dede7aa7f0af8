package app.timesheets.ui;

import ca.alsatec.timesheets.data.api.ScheduledJobResponse;
import ca.alsatec.timesheets.data.model.TimeOffRequest;

/**
 * One class serves three actions. The constructor used fixes kind, and invoke casts target and
 * argument back to the types that constructor stored. A mismatch throws ClassCastException.
 */
public final class ActionLambda implements V3.a_2 {

   public final int kind;
   public final Object target;
   public final h0.G0_2 primaryState;
   public final h0.G0_2 secondaryState;
   public final h0.G0_2 tertiaryState;
   public final Object argument;

   public ActionLambda(h4.G_2 scope, h0.G0_2 primaryState, ScheduledJobResponse response, h0.G0_2 secondaryState, h0.G0_2 tertiaryState) {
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
      D3.Y_2 unit = D3.Y_2.a;
      switch (this.kind) {
         case 0:
            this.primaryState.setValue(Boolean.FALSE);
            h4.K_2.k((h4.G_2) this.target, null, null, new FetchJobChatAction((ScheduledJobResponse) this.argument, this.secondaryState, this.tertiaryState, null), 3);
            return unit;
         case 1:
            // The primary state is cleared before the callback runs, so the callback already sees
            // it empty.
            this.primaryState.setValue("");
            ((V3.l_2) this.target).invoke("");
            this.secondaryState.setValue("");
            this.tertiaryState.setValue(kotlin.collections.v_2.M);
            FormStateKt.updateFlag((h0.G0_2) this.argument, false);
            return unit;
         default:
            m4.e_2 scope = (m4.e_2) this.target;
            // The same scope serves as the launch target and is also handed to
            // DeleteTimeOffContinuation.
            h4.K_2.k(scope, null, null, new DeleteTimeOffContinuation((TimeOffRequest) this.argument, scope, this.primaryState, this.secondaryState, this.tertiaryState, null), 3);
            return unit;
      }
   }

   public ActionLambda(m4.e_2 scope, TimeOffRequest request, h0.G0_2 primaryState, h0.G0_2 secondaryState, h0.G0_2 tertiaryState) {
      this.kind = 2;
      this.target = scope;
      this.argument = request;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.tertiaryState = tertiaryState;
   }

   public ActionLambda(V3.l_2 onValueChange, h0.G0_2 primaryState, h0.G0_2 secondaryState, h0.G0_2 tertiaryState, h0.G0_2 flagState) {
      this.kind = 1;
      this.target = onValueChange;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.tertiaryState = tertiaryState;
      this.argument = flagState;
   }
}
