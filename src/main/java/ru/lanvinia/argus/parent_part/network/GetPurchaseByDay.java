/*
 * Requests one student's cafeteria purchases for a single date and turns the JSON reply into a
 * PurchaseInDay, split into individual and complex purchases. The caller builds it with a context
 * and an optional callback, then calls send with the date. On a JSON-object reply, onSuccess
 * parses the body, stores the result and notifies the callback, which can then read getResult. The
 * auth token is read from preferences, and the student id from FamilyMember's current student, at
 * the moment send is called. Array replies notify success without setting a result, plain-string
 * replies notify nothing, and each failure variant reports the status code and throwable.
 */
package ru.lanvinia.argus.parent_part.network;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lanvinia.argus.interfaces.HTTPRequestCallback;
import ru.lanvinia.argus.network.HTTPClient;
import ru.lanvinia.argus.parent_part.models.Dish;
import ru.lanvinia.argus.parent_part.models.FamilyMember;
import ru.lanvinia.argus.parent_part.models.OnePurchase;
import ru.lanvinia.argus.parent_part.models.PurchaseInDay;
import ru.lanvinia.argus.utils.Prefs;

public class GetPurchaseByDay extends JsonHttpResponseHandler {

    /**
     * May be null. Every notification is guarded, so the request still runs when there is no
     * listener.
     */
    private HTTPRequestCallback requestResponder;
    Context context;
    private String url = "/cafeteria/purchases/daily";
    /**
     * Null until a JSON-object reply has been parsed. It stays null after an array reply or a
     * failure.
     */
    private PurchaseInDay result;

    public GetPurchaseByDay(Context ctx, HTTPRequestCallback requestResponder) {
        super();
        this.requestResponder = requestResponder;
        this.context = ctx;
    }

    /**
     * The date is sent as year-month-day with a zero-padded month and day. The request is
     * asynchronous, so send returns before any result exists.
     */
    public void send(DateTime date) {
        RequestParams params = new RequestParams();
        params.add("authToken", Prefs.getString(context, "authToken"));
        params.add("studentId", FamilyMember.getCurrentStudentId() + "");
        params.add("date", date.toString("yyyy-MM-dd"));
        HTTPClient.async_get(url, params, this);
    }

    public PurchaseInDay getResult() {
        return result;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
        super.onSuccess(statusCode, headers, result);
        this.result = parse(result);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    /**
     * Reads the optional "individual" and "complex" sections. Each holds a purchases array whose
     * entries have id, total, datetime, submitter and an items array. A missing section leaves its
     * list empty.
     */
    private PurchaseInDay parse(JSONObject json) {
        PurchaseInDay result = new PurchaseInDay();

        try {
            JSONArray array;
            JSONArray items;
            if (json.has("individual")) {
                array = json.getJSONObject("individual").getJSONArray("purchases");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    OnePurchase op = new OnePurchase();

                    op.setId(obj.getInt("id"));
                    op.setTotal(obj.getDouble("total"));
                    op.setDatetime(obj.getString("datetime"));
                    op.setSubmitter(obj.getString("submitter"));

                    // Each item becomes a Dish. Title, cost, count and total are required; portion
                    // and subsidy are optional and stay unset when absent.
                    items = obj.getJSONArray("items");
                    for (int t = 0; t < items.length(); t++) {
                        JSONObject item = items.getJSONObject(t);
                        Dish d = new Dish();
                        d.setTitle(item.getString("title"));
                        if (item.has("portion")) {
                            d.setPortion(item.getString("portion"));
                        }
                        d.setCost(item.getDouble("cost"));
                        d.setCount(item.getInt("count"));
                        if (item.has("subsidy")) {
                            d.setSubsidy(item.getDouble("subsidy"));
                        }
                        d.setTotal(item.getDouble("total"));
                        op.getItems().add(d);
                    }

                    result.individualPurchase.add(op);
                }
            }
            if (json.has("complex")) {
                array = json.getJSONObject("complex").getJSONArray("purchases");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    OnePurchase op = new OnePurchase();

                    op.setId(obj.getInt("id"));
                    op.setTotal(obj.getDouble("total"));
                    op.setDatetime(obj.getString("datetime"));
                    op.setSubmitter(obj.getString("submitter"));

                    items = obj.getJSONArray("items");
                    for (int t = 0; t < items.length(); t++) {
                        JSONObject item = items.getJSONObject(t);
                        Dish d = new Dish();
                        d.setTitle(item.getString("title"));
                        if (item.has("portion")) {
                            d.setPortion(item.getString("portion"));
                        }
                        d.setCost(item.getDouble("cost"));
                        d.setCount(item.getInt("count"));
                        if (item.has("subsidy")) {
                            d.setSubsidy(item.getDouble("subsidy"));
                        }
                        d.setTotal(item.getDouble("total"));
                        op.getItems().add(d);
                    }

                    result.complexPurchase.add(op);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        super.onSuccess(statusCode, headers, response);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackSuccess(this);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        super.onSuccess(statusCode, headers, responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        if (this.requestResponder != null) {
            this.requestResponder.httpCallbackError(this, statusCode, throwable);
        }
    }
}
