package base;

/** Maps a list position to the position it stands for. */
public interface KeyConceptListCallback {
    int identity(int i);
}
