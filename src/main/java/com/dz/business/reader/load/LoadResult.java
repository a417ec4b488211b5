package com.dz.business.reader.load;

import com.dz.foundation.network.requester.RequestException;

/**
 * The outcome of a chapter load. code: 0 failed, 1 loaded, 2 nothing to load (message only),
 * 3 order page, 4 book end, 5 off sale, 6 removed, 7 book cover.
 */
public class LoadResult {
    private final int code;
    private String message = "";
    private ChapterLoadData data;
    private RequestException error;

    public LoadResult(int code) {
        this.code = code;
    }

    public int getCode() { return code; }
    /** The code, under the name the activity reads. */
    public int getType() { return code; }
    public boolean isSuccess() { return code == 1; }

    public String getMessage() { return message; }
    public String getMsg() { return message; }
    public void setMessage(String message) { this.message = message == null ? "" : message; }

    public ChapterLoadData getData() { return data; }
    public ChapterLoadData getChapterData() { return data; }
    public ChapterLoadData getLoadData() { return data; }
    public ChapterLoadData getChapterResult() { return data; }
    public void setResult(ChapterLoadData data) { this.data = data; }

    public RequestException getError() { return error; }
    public RequestException getException() { return error; }
    public void setError(RequestException error) { this.error = error; }
}
