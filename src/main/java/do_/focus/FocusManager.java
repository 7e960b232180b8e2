package do_.focus;

import action.ActionChain;
import action.CameraAction;
import action.CameraProvider;

public class FocusManager extends CameraProvider {

    /**
     * A single combined action is built once and returned on every call.
     */
    private final CameraAction autoFocus = ActionChain.combine( new ExposureAction(), new AutoFocusAction(), new SessionsCallback());

    @Override
    public CameraAction getAction() {
        return autoFocus;
    }
}
