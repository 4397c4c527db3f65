/*
 * Poll option that shows a result instead of a choice: it has no button or selection state and
 * carries the poll result and whether to show it.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.assistant.AssistantPollResult;
import com.weldatra.advodroid.assistantredux.AssistantViewType;

public class PollResultModel extends PollOptionModel {
   public PollResultModel( AssistantViewType parent, int index, String text, AssistantPollResult pollResult, boolean showResult) {
      super( parent, null );
      this.parent = parent;
      this.index = index;
      this.body = text;
      this.pollResult = pollResult;
      this.showResult = showResult;
   }
}
