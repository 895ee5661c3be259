// OkGo 2.x stand-in: a GET whose params go into the query string.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet())
            for (String value : param.getValue())
                urlBuilder.addQueryParameter(param.getKey(), value);
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
