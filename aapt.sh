#!/usr/bin/env bash
# Run by pom.xml before compiling. Unpacks the AARs that maven-dependency-plugin copied, puts
# their classes beside the app's (the test AARs' beside the tests'), and runs Debian's aapt on the
# app's resources with those of the AARs: it writes the R classes, the resource file that
# Robolectric reads, and the test_config.properties that points Robolectric at them.
# Arguments: target directory, framework-res.apk.
set -eu
target=$1
framework=$2
res=""
packages=""

unpack() {
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    mkdir "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
    if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
      res="$res -S $dir/res"
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
  done
}

unpack "$target/aar/main" "$target/classes"
res_main=$res
packages_main=$packages
unpack "$target/aar/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_main \
  -A src/main/assets -I "$framework" --extra-packages "${packages_main#:}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.dorvanex.persianherb \
  > "$config/test_config.properties"
