#!/usr/bin/env bash
# Android side of the Maven build (pom.xml runs it in generate-sources):
# 1. the AARs' classes (target/aars, copied there by maven-dependency-plugin) go to the class paths;
# 2. Debian's aapt makes R for the app and for every AAR package, and target/test-resources.ap_ (assets: main's and test's);
# 3. Robolectric is told where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-res
res_args=()
pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in monitor-*|tracing-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  x=$T/aar-res/$name
  rm -rf "$x"; mkdir -p "$x"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$x" 2>/dev/null || true
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ "$out" = $T/test-classes ]; then continue; fi
  if [ -d "$x/res" ]; then
    # Debian's aapt rejects <id name=.../> in values
    grep -rl '<id name=' "$x/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    res_args+=(-S "$x/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
# the R packages that the app's own sources import
app_pkgs=$(grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?\b' src/main/java stubs 2>/dev/null \
  | sed -E 's/^import //; s/\.R(\..*)?$//' | sort -u | grep -v '^com\.peltelin\.driver$' || true)
# and those whose sources use their own package's R without an import
own_pkgs=$(grep -rlE '(^|[^.[:alnum:]_])R\.(string|drawable|layout|id|color|dimen|style|array|raw|integer|attr|bool)\.' src/main/java stubs \
  | xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R;?$' | xargs -r sed -n -E 's/^package ([a-zA-Z0-9_.]+).*/\1/p' \
  | grep -v '^com\.peltelin\.driver$' || true)
extra=$(printf '%s\n' "${pkgs[@]}" $app_pkgs $own_pkgs | sort -u | grep -v '^$' | paste -sd:)
# the tests' assets: the app's with src/test/assets added
rm -rf $T/test-assets; mkdir -p $T/test-assets
for d in src/main/assets src/test/assets; do if [ -d $d ]; then cp -r $d/. $T/test-assets/; fi; done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FW" -J $T/generated-sources/r --extra-packages "$extra" \
  -A $T/test-assets -F $T/test-resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/test-resources.ap_
android_merged_assets=$PWD/$T/test-assets
android_custom_package=com.peltelin.driver
PROPS
