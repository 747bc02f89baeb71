#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/NAME and puts its
# classes.jar (and libs/*.jar) into target/classes, so that they are on every class path.
# Then links the app's resources with those of every AAR using Debian's aapt: writes R.java for
# org.app.mydukan and for each library package into target/generated-sources/r, and packages the
# resources into target/mydukan-resources.apk, which Robolectric loads
# (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aar target/classes
for aar in target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../../aar-files/$name.aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd target/classes && jar xf "../../$j" && rm -rf META-INF)
  done
  touch "$dir/.done"
done
out=target/generated-sources/r
mkdir -p "$out"
args=()
pkgs=()
for dir in target/aar/*/; do
  # support-compat is there for its classes (ShowcaseView calls ResourcesCompat); its res/ defines
  # androidx core's attributes again in older formats, which aapt refuses.
  [ "$dir" = target/aar/support-compat/ ] && continue
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$extra" \
  -F target/mydukan-resources.apk
