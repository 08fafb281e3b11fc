package popup;

/** Stand-in for material's dropdown end-icon delegate: whether its popup shows. */
public class PopupHolder {
    public boolean showing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
