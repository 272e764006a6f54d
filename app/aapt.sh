#!/bin/sh
# aapt over the app's res and every AAR's res; R for the app and for each AAR's package.
# $1 = unpacked AARs, $2 = src/main, $3 = target
set -e
aar=$1; main=$2; out=$3
res=""; pkgs="com.stripe.android"
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -f "$d/AndroidManifest.xml" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
assets=""; [ -d "$main/assets" ] && assets="-A $main/assets"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$main/AndroidManifest.xml" \
  -S "$main/res" $res $assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs:tech.velreto.tpdirect:com.ms.square.android.expandabletextview" -F "$out/resources.ap_"
