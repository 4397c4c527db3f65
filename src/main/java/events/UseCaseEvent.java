package events;

import com.weldatra.advodroid.AppConstants;

/**
 * Posted on the event bus when a panel asks the screen behind it to close or dismiss.
 */
public final class UseCaseEvent {

    private final AppConstants.PanelAction useCase;

    public UseCaseEvent(AppConstants.PanelAction useCase) {
        this.useCase = useCase;
    }

    public AppConstants.PanelAction getUseCase() {
        return useCase;
    }
}
