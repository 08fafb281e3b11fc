package toggle;

/** Stand-in for the library state the holder flips: checked, unless locked. */
public class ToggleState {
    public boolean checked;
    public boolean locked;
}
