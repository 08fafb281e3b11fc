package schedule;

/** Stand-in for the library screen whose refreshSchedule() the holder posts. */
public class ScheduleFragment {
    public static final int REQUEST_CODE = 0;

    public void refreshSchedule() {
    }
}
