package iap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the Facebook SDK's in-app-purchase billing wrapper: remembers the SKUs it was asked about. */
public final class BillingClientWrapper {
    public static final Companion Companion = new Companion();
    public final Set<String> purchaseSkus = new HashSet<>();
    public final Set<String> queriedSkus = new HashSet<>();

    public void querySkuDetails(List<String> skus, Runnable then) {
        queriedSkus.addAll(skus);
        then.run();
    }

    public static final class Companion {
    }
}
