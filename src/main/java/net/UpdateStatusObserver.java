package net;

import io.ktor.http.Url;
import java.util.List;

/** Told when a request to a URL starts and when its headers arrive. */
public interface UpdateStatusObserver {
    void onUrlStart(Url url);

    void onUrlHeaders(Url url, List list);
}
