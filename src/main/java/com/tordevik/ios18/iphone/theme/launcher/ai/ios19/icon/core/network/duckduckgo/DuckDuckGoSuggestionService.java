/*
 * Retrofit describes the autocomplete call here: the text goes out as parameter q of a GET on ac/,
 * and the JSON array is read into DuckDuckGoResult objects.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.network.duckduckgo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** DuckDuckGo's autocomplete endpoint: GET /ac/?q=text gives [{"phrase": "..."}, ...]. */
public interface DuckDuckGoSuggestionService {
    @GET("ac/")
    Observable<List<DuckDuckGoResult>> query(@Query("q") String query);
}
