package com.alnoto.app;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

// The one helper that the blog, the calendar and the filter download with.
final class Downloader {
	static String read(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}
}
