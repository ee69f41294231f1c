#!/usr/bin/env bash
# Build step (generate-sources): the sources to compile, the AARs' classes, and the resources.
#  1. target/src-main = src/main/java less the files named in left-out.txt.
#  2. Each AAR in target/aars (copied there by maven-dependency-plugin): its classes.jar and libs/*.jar
#     into target/classes, its res/ rewritten for aapt v1 (tools/aar-res.py).
#  3. Debian's aapt links the app's res with every AAR's res against the API 29 framework: R for the
#     app package and every other R package the code names, and target/res/app.ap_ for Robolectric.
#     aapt v1 has no navigation resource type: the graphs go in as xml resources (their @navigation/
#     references as @xml/), and each R gets a `navigation` class naming them.
set -euo pipefail
T=${BUILD_DIR:-target}
[ -f $T/classes/.aar-classes ] || rm -rf $T/aar  # classes cleaned: unpack the AARs again
mkdir -p $T/src-main $T/classes $T/aar $T/res/assets $T/generated-sources/r
{ grep -v "^#" left-out.txt || true; } | awk 'NF {print "/" $1}' > $T/left-out.rsync
rsync -a --delete --delete-excluded --exclude-from=$T/left-out.rsync src/main/java/ $T/src-main/

rm -rf $T/res/app && cp -r src/main/res $T/res/app && rm -rf $T/res/app/navigation
if [ -d src/main/res/navigation ]; then mkdir -p $T/res/app/xml && cp src/main/res/navigation/*.xml $T/res/app/xml/; fi
{ grep -rl '@navigation/' $T/res/app || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'  # graphs naming graphs (include)
res=(-S $T/res/app)
packages=(ru.cloudpayments.sdk)
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -f "$d/AndroidManifest.xml" ] || [ "$f" -nt "$d/AndroidManifest.xml" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qn "$j" -d $T/classes 2>/dev/null || [ $? = 11 ]; fi  # 11: only META-INF
    done
    if [ -d "$d/res" ]; then python3 tools/aar-res.py "$d/res"; fi
    touch "$d/AndroidManifest.xml"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
touch $T/classes/.aar-classes
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/res/app.ap_ --extra-packages "$extra"
# API 29's framework has no android:lStar (API 31), so aar-res.py drops it from ColorStateListItem and
# aapt leaves it out of R; androidx.core's colour-state-list inflater reads its index all the same.
# Give each R its framework id (android.R.attr.lStar, 0x01010647) after the other android attrs.
for r in $(find $T/generated-sources/r -name R.java); do
  python3 - "$r" <<'PY'
import re, sys
r = open(sys.argv[1]).read()
m = re.search(r'(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)', r)
if m and 'ColorStateListItem_android_lStar' not in r:
    ids = [i.strip() for i in m.group(2).split(',')]
    at = sum(1 for i in ids if i.startswith('0x01'))
    ids.insert(at, '0x01010647')
    r = r[:m.start(2)] + ', '.join(ids) + r[m.end(2):]
    r = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
               lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', r)
    r = r.replace('public static final int[] ColorStateListItem = {',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % at, 1)
    open(sys.argv[1], 'w').write(r)
PY
done
if [ -d src/main/res/navigation ]; then
  for r in $(find $T/generated-sources/r -name R.java); do
    python3 - "$r" src/main/res/navigation/*.xml <<'PY'
import os, re, sys
r = open(sys.argv[1]).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', r, re.S).group(1)
names = [os.path.basename(f)[:-4] for f in sys.argv[2:]]
fields = ''.join(re.findall(r'\n\s*public static final int (?:%s)=0x\w+;' % '|'.join(names), xml))
nav = '    public static final class navigation {' + fields + '\n    }\n'
open(sys.argv[1], 'w').write(r.replace('    public static final class xml {', nav + '    public static final class xml {', 1))
PY
  done
fi
