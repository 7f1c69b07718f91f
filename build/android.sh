#!/usr/bin/env bash
# The Android part of the build, run by Maven before compiling: unpacks the AARs, compiles the resources with
# Debian's aapt (ids pinned to the committed R.java) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD; T=$top/target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/pinned" "$T/addendum"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/pinned/values" "$T/addendum/res/values"

# AARs: classes into the class folders, resources fixed for aapt v1, packages whose code reads an R.
res=(); pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for f in "$T"/aars/$kind/*/*.aar; do
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && (cd "$out" && jar xf "$j"); done
    [ $kind = test ] && continue
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"; find "$T/classes" -name module-info.class -delete

# Attributes newer than Debian's framework-res (API 29), with their real ids, as a second -I.
cat > "$T/addendum/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
{
  echo '<resources>'
  while read -r n f id; do
    echo "<attr name=\"$n\" format=\"$f\"/><public type=\"attr\" name=\"$n\" id=\"$id\"/>"
  done <<'EOF'
lStar float 0x01010647
dataExtractionRules reference 0x0101063e
localeConfig reference 0x0101065b
enableOnBackInvokedCallback boolean 0x0101066c
preserveLegacyExternalStorage boolean 0x01010614
windowOptOutEdgeToEdgeEnforcement boolean 0x0101069a
EOF
  echo '</resources>'
} > "$T/addendum/res/values/public.xml"
aapt package -f -x -M "$T/addendum/AndroidManifest.xml" -S "$T/addendum/res" -I "$FW" -F "$T/addendum.apk"

# Every resource R.java names keeps its id. Each type aapt emits needs a pinned id, so a library type without an
# entry here gets one for its first resource: after R.java's entries in R.java's type, or a free type id.
R=src/main/java/com/syrolor/base_project/R.java
awk '/static final class/ { t = $5 }
     t != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
       n = $4; v = $6; sub(";", "", v); if (t == "style") gsub("_", ".", n)
       printf "%s %s %08x\n", t, n, v }' "$R" > "$T/r-ids.txt"
{
  echo '<resources>'
  declare -A pinned last
  while read -r t n id; do
    last[$t]=$id
    case $t in
      layout|mipmap|drawable|xml|transition) compgen -G "src/main/res/$t*/$n.*" > /dev/null || continue;;
      id) echo "<item type=\"id\" name=\"$n\"/>";;
    esac
    pinned[$t]=1; echo "<public type=\"$t\" name=\"$n\" id=\"0x$id\"/>"
  done < "$T/r-ids.txt"
  free=(04 06 09 0a 0c 0e 0f 14 15 16 17 18)
  while read -r t n; do
    [ "$t" = styleable ] || [ -n "${pinned[$t]:-}" ] && continue
    if [ -n "${last[$t]:-}" ]; then id=$(printf %08x $((0x${last[$t]} + 1))); else id=7f${free[0]}0000; free=("${free[@]:1}"); fi
    echo "<public type=\"$t\" name=\"$n\" id=\"0x$id\"/>"
  done < <(for r in "$T"/aar/*/R.txt; do cut -d' ' -f2,3 "$r"; done | sort -u -k1,1)
  echo '</resources>'
} > "$T/pinned/values/public.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/pinned" "${res[@]}" \
  -I "$FW" -I "$T/addendum.apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The app's own R is the committed one: every id and index in it must be what aapt gave (only the xml and
# transition resources that nothing uses are left out).
ints() { awk 'function num(s, n, i) { if (s !~ /^0x/) return s; for (i = 3; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return n }
  /static final class/ { t = $5 } /public static (final )?int [A-Za-z0-9_]+ *= *[0-9a-fx]+;/ {
  sub(/.*static (final )?int /, ""); sub(/;.*/, ""); split($0, a, / *= */); printf "%s %s %d\n", t, a[1], num(a[2]) }' "$1" | sort; }
G=$T/generated-sources/r/com/syrolor/base_project/R.java
wrong=$(comm -23 <(ints "$R") <(ints "$G") | grep -v '^\(xml\|transition\) ' || true)
[ -z "$wrong" ] || { echo "R.java ids that the resources do not give:"; echo "$wrong"; exit 1; }
rm -rf "$T/generated-sources/r/com/syrolor/base_project"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.syrolor.base_project
EOF
