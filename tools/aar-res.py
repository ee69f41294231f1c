#!/usr/bin/env python3
"""Rewrites unpacked AAR res/ folders (dropping those for API 30 and up) from aapt2-only syntax to what Debian's aapt (v1, API 29) reads.
usage: aar-res.py RES_DIR..."""
import glob, os, re, shutil, sys

MACRO = re.compile(r'\s*<macro name="([^"]*)">([^<]*)</macro>')

def rewrite(path, text, macros):
    if "/values" in path:
        text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
        text = MACRO.sub('', text)
        text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    if "/layout" in path:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), text)
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)

for res in sys.argv[1:]:
    for folder in glob.glob(os.path.join(res, "*")):
        if re.search(r"-v(3\d|[4-9]\d)\b", folder):
            shutil.rmtree(folder)
    files = {}
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            files[path] = f.read()
    macros = {}
    for text in files.values():
        macros.update(MACRO.findall(text))
    while any("@macro/" in v for v in macros.values()):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), v) for k, v in macros.items()}
    for path, text in files.items():
        new = rewrite(path, text, macros)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
