/*
 * Static front end that forwards each call, unchanged, to one shared Printer, which is a
 * LoggerPrinter until printer(...) replaces it. Callers register LogAdapter instances through
 * addLogAdapter or easyInit, and both hand them to whichever printer is current at that moment.
 * The level constants equal android.util.Log's values, the same ints that LogcatLogStrategy passes
 * on to Log.println.
 */
package com.zendalia.qhzc.base.util.logger;

public final class LdyPubLogger {

	public final static int VERBOSE = 2;
	public final static int DEBUG = 3;
	public final static int INFO = 4;
	public final static int WARN = 5;
	public final static int ERROR = 6;
	public final static int ASSERT = 7;

	/**
	 * Adapters stay with the printer they were added to, so call printer(...) before addLogAdapter
	 * or easyInit.
	 */
	private static Printer printer = new LoggerPrinter();

	/**
	 * 根据 isShowLog 决定是否打印日志
	 */
	public static void easyInit(Boolean isShowLog) {
		//是否打印日志
		LdyPubLogger.addLogAdapter(new AndroidLogAdapter() {
			@Override
			public boolean isLoggable(int priority, String tag) {
				// Unboxes the captured Boolean on every check, so a null isShowLog throws
				// NullPointerException the first time this runs; each easyInit call registers one
				// more adapter.
				return isShowLog;
			}
		});
	}

	private LdyPubLogger() {
		// Empty constructor to prevent instantiation of static class
	}

	public static void printer(Printer printer) {
		LdyPubLogger.printer = printer;
	}

	public static void addLogAdapter(LogAdapter adapter) {
		printer.addAdapter(adapter);
	}

	public static void clearLogAdapters() {
		printer.clearLogAdapters();
	}

	public static Printer t(String tag) {
		return printer.t(tag);
	}

	public static void log(int priority, String tag, String message, Throwable throwable) {
		printer.log(priority, tag, message, throwable);
	}

	public static void d(String message, Object... args) {
		printer.d(message, args);
	}

	public static void d(Object object) {
		printer.d(object);
	}

	public static void e(String message, Object... args) {
		// Passes a null throwable to the overload that takes a Throwable.
		printer.e(null, message, args);
	}

	public static void e(Throwable throwable, String message, Object... args) {
		printer.e(throwable, message, args);
	}

	public static void i(String message, Object... args) {
		printer.i(message, args);
	}

	public static void v(String message, Object... args) {
		printer.v(message, args);
	}

	public static void w(String message, Object... args) {
		printer.w(message, args);
	}

	public static void wtf(String message, Object... args) {
		printer.wtf(message, args);
	}

	public static void json(String json) {
		printer.json(json);
	}

	public static void jsonHttp(String url,String json){
		printer.jsonHttp(url,json);
	}

	public static void xml(String xml) {
		printer.xml(xml);
	}
}
