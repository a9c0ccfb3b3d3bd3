#!/usr/bin/env bash
# Android part of the Maven build (phase initialize): unpacks the AARs that maven-dependency-plugin
# copied into target/aar/{main,test}, puts their classes on the class path, compiles the app's and
# the libraries' resources with Debian's aapt into R classes and target/resources.ap_, and writes
# the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MODULES="com.sollano.main:com.sollano.common:com.sollano.me:com.sollano.videoplayer:com.sollano.retrofit"
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-unpacked

unpack() { # aar, class output dir
  local dir=$T/aar-unpacked/$(basename "$1" .aar)
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$dir"
}

res_args=() packages=$MODULES
for aar in $T/aar/main/*.aar; do
  dir=$(unpack "$aar" $T/classes)
  # the support library only lends ARouter its classes; androidx.core holds the same resources
  case "$aar" in */support-compat-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 refuses <id name="x"/> in library values
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes >/dev/null
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$packages" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
CONF
