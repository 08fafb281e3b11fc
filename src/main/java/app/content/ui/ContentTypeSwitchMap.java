package app.content.ui;

import app.catalog.kind.CourseCategory;

/** The when-branch numbers of CourseCategory (1 series, 2 live classes, 3 meditations, 4 on-demand classes) used by ContentCardBinding. */
public final class ContentTypeSwitchMap {
    public static final int[] courseCategoryMap = new int[CourseCategory.values().length];

    static {
        for (CourseCategory category : CourseCategory.values()) {
            courseCategoryMap[category.ordinal()] = category.ordinal() + 1;
        }
    }

    private ContentTypeSwitchMap() {
    }
}
