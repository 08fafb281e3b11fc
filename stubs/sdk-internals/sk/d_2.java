package sk;

/** Stand-in for Firebase Performance's ApplicationProcessState. */
public enum d_2 {
    FOREGROUND_BACKGROUND
}
