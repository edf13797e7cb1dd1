#!/usr/bin/env python3
"""Stand-in for the app's web server, on the port that res/values/values.xml names: /blog serves blog.json,
/events?year=Y&month=M[&type=..][&region=..] the month's events filtered, each option counted, asked ones checked."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
FILTERS = ("type", "region")


def load(name):
    with open(os.path.join(HERE, name), encoding="utf-8") as f:
        return json.load(f)


def events(query):
    month = "%04d-%02d" % (int(query["year"][0]), int(query["month"][0]))
    of_month = [e for e in load("events.json")["events"] if e["date"].startswith(month)]
    shown = [e for e in of_month if all(e[k] in query[k] for k in FILTERS if k in query)]
    filters = [{"name": k, "options": [{"name": v, "count": sum(e[k] == v for e in of_month), "checked": v in query.get(k, [])}
                                       for v in sorted({e[k] for e in of_month})]} for k in FILTERS]
    return {"events": shown, "filters": filters}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        try:
            body = {"/blog": lambda: load("blog.json"), "/events": lambda: events(parse_qs(url.query))}[url.path]()
        except (KeyError, ValueError):
            self.send_error(404)
            return
        data = json.dumps(body).encode("utf-8")  # HTTP/1.0: the body ends with the connection
        self.send_response(200)
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    ThreadingHTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8642), Handler).serve_forever()
