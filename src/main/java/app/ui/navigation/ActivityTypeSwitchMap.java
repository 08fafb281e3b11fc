package app.ui.navigation;

import app.enums.ActivityType;

/** The when-branch numbers of ActivityType (1-based, in declaration order) used by ActivityItemBinding's icon switch. */
public final class ActivityTypeSwitchMap {
    public static final int[] $SwitchMap$enums$ActivityType = new int[ActivityType.values().length];

    static {
        for (ActivityType type : ActivityType.values()) {
            $SwitchMap$enums$ActivityType[type.ordinal()] = type.ordinal() + 1;
        }
    }

    private ActivityTypeSwitchMap() {
    }
}
