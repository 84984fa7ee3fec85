#!/bin/bash
# Compiles src/main/res with the AARs' resources through Debian's aapt: writes the R classes of
# the app, of its other packages and of each library, the resource table for Robolectric, and
# the test config that points Robolectric at them.
set -e
root="$1"; target="$2"; packages="$3"
aars="$root/android-deps/target/aar"
# R classes checked in under src/main/java: aapt must not write them again.
checked_in=" androidx.cardview androidx.navigation.common androidx.lifecycle.ktx androidx.savedstate.ktx "
# Library resources: the first -S wins, so libraries that override others come first.
first="material pictureselector zxing-lite x BaseRecyclerViewAdapterHelper permissionx navigation-ui appcompat"
res_args=(-S "$root/src/main/res")
extra=":$packages"
ordered=$( (for n in $first; do ls -d "$aars/$n"-* 2>/dev/null; done; ls -d "$aars"/*) | awk '!seen[$0]++')
for dir in $ordered; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case "$checked_in $extra:" in *" $pkg "*|*":$pkg:"*) ;; *) extra="$extra:$pkg";; esac
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
asset_args=()
[ -d "$root/src/main/assets" ] && asset_args=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "${extra#:}" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zaltatec.teleprompter
PROPS
