#!/usr/bin/env python3
"""Writes values/public.xml into the app's mirrored res folder, pinning each resource that res/
defines to the id the first commit's hand-written R$*.java files give it (com.zenreren and
com.module.base share one table). Styleable arrays are not pinned.

usage: public-ids.py JAVA_SRC_ROOT RES_DIR OUT_PUBLIC_XML
"""
import glob, os, re, sys

src, res, out = sys.argv[1:4]
FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
ids = {}
for pkg in ("com/zenreren", "com/module/base"):
    for f in glob.glob(os.path.join(src, pkg, "R$*.java")):
        typ = os.path.basename(f)[2:-5]
        if typ in ("styleable", "attr"):  # aapt 1 needs attr as the first type (0x7f01)
            continue
        for name, val in FIELD.findall(open(f, encoding="utf-8").read()):
            ids.setdefault((typ, name), int(val, 0))

defined = {}
VALUE_TAG = re.compile(r'<(string|color|dimen|style|attr|integer|bool|array|string-array|integer-array|plurals|item|declare-styleable)\b([^>]*)>')
NAME = re.compile(r'\bname="([^"]+)"')
TYPE = re.compile(r'\btype="([^"]+)"')
ATTR_IN = re.compile(r'<attr\b[^>]*\bname="([^":]+)"[^>]*\bformat=|<attr\b[^>]*\bformat="[^"]*"[^>]*\bname="([^":]+)"')
NEW_ID = re.compile(r'@\+id/(\w+)')
KIND = {"string-array": "array", "integer-array": "array"}
for d in sorted(os.listdir(res)):
    base = d.split("-")[0]
    for f in glob.glob(os.path.join(res, d, "*")):
        name = os.path.basename(f).split(".")[0]
        text = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if base == "values":
            for tag, attrs in VALUE_TAG.findall(text):
                m = NAME.search(attrs)
                if not m or tag == "declare-styleable":
                    continue
                if tag == "item":
                    t = TYPE.search(attrs)
                    if not t:
                        continue  # a style's or array's item
                    tag = t.group(1)
                if tag == "attr" and "format=" not in attrs and not text.count('<attr name="%s"' % m.group(1)):
                    continue
                defined[(KIND.get(tag, tag), m.group(1).replace(".", "_"))] = m.group(1)
            for a, b in ATTR_IN.findall(text):
                defined[("attr", a or b)] = a or b
        else:
            defined[(base, name)] = name
        for i in NEW_ID.findall(text):
            defined[("id", i)] = i

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for (typ, name), val in sorted(ids.items(), key=lambda kv: kv[1]):
    if (typ, name) in defined:
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (typ, defined[(typ, name)], val))
lines.append("</resources>")
os.makedirs(os.path.dirname(out), exist_ok=True)
open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")
print("public-ids: %d of %d first-commit ids pinned" % (len(lines) - 3, len(ids)))
