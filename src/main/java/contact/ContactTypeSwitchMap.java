package contact;

import app.remoteconfig.data.AppType;

/** The when-branch numbers of AppType used by CrossSellCardBinding: 1 LI, 2 LC, 3 LP; any other type 0. */
public final class ContactTypeSwitchMap {
    public static final int[] $SwitchMap$remoteconfig$AppType = new int[AppType.values().length];

    static {
        $SwitchMap$remoteconfig$AppType[AppType.LI.ordinal()] = 1;
        $SwitchMap$remoteconfig$AppType[AppType.LC.ordinal()] = 2;
        $SwitchMap$remoteconfig$AppType[AppType.LP.ordinal()] = 3;
    }

    private ContactTypeSwitchMap() {
    }
}
