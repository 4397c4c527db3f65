/*
 * Wraps one API button model for caching. The id and button text are copied into fields at
 * construction, so the DAO can bind them as columns beside the serialized model.
 */
package app.assistant;

import com.weldatra.advodroid.api.model.ApiButtonModel;

public final class CachedButton {

   public String id;

   public ApiButtonModel button;

   public String buttonText;

   public CachedButton(ApiButtonModel cachedData) {
      String id = cachedData.getId();
      this.id = id;

      String buttonText = cachedData.getButtonText();
      this.buttonText = buttonText;

      this.button = cachedData;
   }

   public final ApiButtonModel getButton() {
      return button;
   }

   public final String getId() {
      return this.id;
   }

   public final String getButtonText() {
      return this.buttonText;
   }
}
