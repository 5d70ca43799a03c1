/*
 * Every level method (d, e, w, i, v, wtf) goes through the private log, which takes and clears the
 * thread's one-shot tag and formats the message. It then calls the synchronized public log, which
 * appends any throwable's stack trace and offers the text to each registered adapter whose
 * isLoggable accepts the priority and tag. json and jsonHttp pretty-print with two-space
 * indentation, and fall back to the raw text when parsing fails. xml passes its text through
 * unchanged. Adapters are visited in the order they were added.
 */
package com.zendalia.qhzc.base.util.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Formats log calls (arguments, throwables, indented JSON) and hands them to every adapter that
 * accepts the priority. A tag set with t() applies to the next call only.
 */
class LoggerPrinter implements Printer {

	/**
	 * A ThreadLocal keeps a tag set on one thread from labelling another thread's next call.
	 */
	private final ThreadLocal<String> localTag = new ThreadLocal<>();
	private final List<LogAdapter> logAdapters = new ArrayList<>();

	@Override
	public Printer t(String tag) {
		if (tag != null) {
			localTag.set(tag);
		}
		return this;
	}

	@Override
	public void d(String message, Object... args) {
		log(Log.DEBUG, null, message, args);
	}

	@Override
	public void d(Object object) {
		log(Log.DEBUG, null, String.valueOf(object));
	}

	@Override
	public void e(String message, Object... args) {
		e(null, message, args);
	}

	@Override
	public void e(Throwable throwable, String message, Object... args) {
		log(Log.ERROR, throwable, message, args);
	}

	@Override
	public void w(String message, Object... args) {
		log(Log.WARN, null, message, args);
	}

	@Override
	public void i(String message, Object... args) {
		log(Log.INFO, null, message, args);
	}

	@Override
	public void v(String message, Object... args) {
		log(Log.VERBOSE, null, message, args);
	}

	@Override
	public void wtf(String message, Object... args) {
		log(Log.ASSERT, null, message, args);
	}

	@Override
	public void json(String json) {
		d(indent(json));
	}

	@Override
	public void jsonHttp(String url, String json) {
		d(url + "\n" + indent(json));
	}

	@Override
	public void xml(String xml) {
		d(xml);
	}

	@Override
	public synchronized void log(int priority, String tag, String message, Throwable throwable) {
		if (throwable != null) {
			// A message "save failed" with an IOException becomes "save failed : " followed by the
			// stack trace. A null message yields the stack trace alone.
			message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
		}
		for (LogAdapter adapter : logAdapters) {
			if (adapter.isLoggable(priority, tag)) {
				// A null message reaches adapters as a fixed placeholder text, never as null.
				adapter.log(priority, tag, message == null ? "Empty/NULL log message" : message);
			}
		}
	}

	@Override
	public void clearLogAdapters() {
		logAdapters.clear();
	}

	@Override
	public void addAdapter(LogAdapter adapter) {
		logAdapters.add(adapter);
	}

	private void log(int priority, Throwable throwable, String msg, Object... args) {
		String tag = localTag.get();
		// Removing the tag before logging is what limits it to one call. Without this, every later
		// call on the thread would carry it.
		localTag.remove();
		// "%d items" with argument 3 gives "3 items". With no arguments the text is passed as is,
		// so a lone '%' is never parsed as a format specifier.
		log(priority, tag, args == null || args.length == 0 ? msg : String.format(msg, args), throwable);
	}

	private static String indent(String json) {
		try {
			String trimmed = json.trim();
			// A leading '[' selects JSONArray and anything else is parsed as an object. Invalid
			// JSON or null input is returned unchanged by the catch.
			return trimmed.startsWith("[") ? new JSONArray(trimmed).toString(2) : new JSONObject(trimmed).toString(2);
		} catch (JSONException | NullPointerException e) {
			return json;
		}
	}
}
