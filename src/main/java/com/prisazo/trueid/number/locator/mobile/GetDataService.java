/*
 * Declares a Retrofit GET call that takes its full URL per call, adds the number as a "number"
 * query parameter, and returns the response as NumberDetails.
 */
package com.prisazo.trueid.number.locator.mobile;

import com.prisazo.trueid.number.locator.mobile.NumberSearch.NumberDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GetDataService {
    @GET
    Call<NumberDetails> showNumberDetails(@Url String url, @Query("number") String number);
}
