#!/usr/bin/env bash
# Puts the classes of every AAR into target/classes (Maven puts no AAR on a class path) and makes R.java
# (the app, pl.greenway.evcharge and every AAR's package) and the resource apk that Robolectric reads;
# readies the parcelize compiler plugin for the plain kotlin-compiler; gives kapt the sources without the checked-in
# module factories, which Dagger makes again (build-tools/drop-regenerated.sh then keeps the checked-in ones).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
# kapt sees target/classes: classes compiled by an earlier build would make Dagger skip the factories it must write
rm -rf target/classes target/kotlin-classes
mkdir -p "$out" target/res target/classes
args=() packages=pl.greenway.evcharge
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  [ -f "$dir/AndroidManifest.xml" ] || unzip -qo "$aar" -d "$dir"
done
for dir in target/aar/*/; do
  [ "$(basename "$dir")" = monitor ] && continue
  mark=target/classes/.aar-$(basename "$dir")
  [ -f "$mark" ] || { unzip -qo "$dir/classes.jar" -d target/classes && touch "$mark"; }
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=()
[ -d target/aar/threetenabp/assets ] && assets=(-A target/aar/threetenabp/assets)
[ -f target/parcelize-compiler.jar ] || python3 build-tools/unshade.py target/aar/kotlin-parcelize-compiler.jar target/parcelize-compiler.jar
aapt package -f -m --auto-add-overlay -J "$out" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk -F target/res/resources.ap_
rsync -a --delete --exclude '*Module_*Factory.java' src/main/java/ target/kapt-sources/
