#!/bin/bash
# aapt2 variant. Run from the module dir (exec-maven-plugin does). $1 = app package.
# 1) library classes.jar (+ libs/*.jar) of every unpacked AAR -> target/classes
# 2) library res/ (-vNN>29 dropped, fixres2.py) -> aapt2 compile -> target/aapt2-flat/<aar>.zip (cached);
#    app res -> aapt2 compile -> target/aapt2-flat/app.zip (every run)
# 3) aapt2 link (-R libs..., -R app; last wins) with --stable-ids from the code's id holders (tools/stableids.py)
#    -> target/generated-sources/r (app R.java), target/R.txt, target/resources.ap_; genr.py -> library R
# 4) target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
PKG=$1
python3 tools/srcs.py
T=target
FW=/usr/share/android-framework-res/framework-res.apk
FLAT=$T/aapt2-flat
mkdir -p $T/classes $T/aapt-res $FLAT $T/generated-sources/r $T/test-classes/com/android/tools
PKGS=(); LIBZ=()
uz() { unzip -qqo "$1" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -le 11 ]; }
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
TODO=()
for d in $T/aars/*/; do
  d=${d%/}; n=$(basename "$d")
  if [ ! -e "$d/.classes-done" ]; then
    # conscrypt-android classes would shadow the JVM conscrypt Robolectric uses (UnsatisfiedLink conscrypt_jni)
    if [ -f "$d/classes.jar" ] && [[ $n != org.conscrypt.conscrypt-android-* ]]; then uz "$d/classes.jar"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then uz "$j"; fi; done
    touch "$d/.classes-done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    out=$T/aapt-res/$n
    if [ ! -s "$FLAT/$n.zip" ]; then
      rm -rf "$out"; cp -r "$d/res" "$out"
      for q in "$out"/*/; do
        q=${q%/}; qn=${q##*/}
        # framework-res.apk is API 29: -v30+ dirs reference android: resources it lacks (system_neutral1_* ...)
        if [[ $qn =~ -v([0-9]+)($|-) ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then rm -rf "$q"; fi
      done
      TODO+=("$n")
    fi
    LIBZ+=("$FLAT/$n.zip"); PKGS+=("$p")
  fi
done
# compile the new/changed libraries in parallel (aapt2 compile --dir writes one .flat zip per res dir)
if [ ${#TODO[@]} -gt 0 ]; then
  python3 tools/fixres2.py "${TODO[@]/#/$T/aapt-res/}"   # one python start (~0.2 s each here)
  printf '%s\n' "${TODO[@]}" | xargs -P"$(nproc)" -I{} sh -c 'aapt2 compile --dir "$0/{}" -o "$1/{}.zip.tmp" && mv "$1/{}.zip.tmp" "$1/{}.zip"' $T/aapt-res $FLAT
fi
rm -rf $T/app-res; cp -r src/main/res $T/app-res
python3 tools/fixres2.py $T/app-res
aapt2 compile --dir $T/app-res -o $FLAT/app.zip.tmp   # on its own line, so that set -e stops on an error
mv $FLAT/app.zip.tmp $FLAT/app.zip
# overlays: last -R wins -> libraries in reverse name order (alphabetically first wins, as aapt1's first -S did), app last
R_ARGS=(); for z in $(printf '%s\n' "${LIBZ[@]}" | sort -r); do R_ARGS+=(-R "$z"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
[ -d $T/npm-assets ] && ASSETS+=(-A $T/npm-assets)   # the PDF viewer (pom.xml: pdfjs-viewer)
python3 tools/stableids.py $T/stable-ids.txt $PKG
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FW --auto-add-overlay \
  "${R_ARGS[@]}" -R $FLAT/app.zip "${ASSETS[@]}" --stable-ids $T/stable-ids.txt --emit-ids $T/emitted-ids.txt \
  --java $T/generated-sources/r --output-text-symbols $T/R.txt
sed -i -E "s/_android_(lStar)_compat\b/_android_\1/g" $T/R.txt
python3 tools/genr.py $T/R.txt $T/generated-sources/r $T/aars $PKG
# restore the R field names the libraries' bytecode expects
find $T/generated-sources/r -name R.java -print0 | xargs -0 sed -i -E 's/_android_(lStar)_compat\b/_android_\1/g'
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt2: ${#LIBZ[@]} library res dirs (${#TODO[@]} compiled now), R for $PKG + library packages"
