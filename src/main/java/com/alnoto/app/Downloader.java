/*
 * Fetches a URL and returns its whole body decoded as UTF-8, closing the stream. Failures reach
 * callers as IOException.
 */
package com.alnoto.app;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class Downloader {
	static String read(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}
}
