package app.assistant.ui;

/**
 * Callback that receives one item as a plain Object; implementations cast it.
 */
public interface ItemAction {

    void accept(Object item);

    /** The card binding hands its selected result in under this name. */
    default void setSelectedResult(com.weldatra.advodroid.api.model.assistant.AssistantResultModel result) {
        accept(result);
    }
}
