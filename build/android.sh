#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven resolved (their classes into
# target/classes or target/test-classes, where javac and surefire see them), then links
# src/main/res with the libraries' res by Debian's aapt into target/resources.ap_, the APK that
# Robolectric loads, and writes the libraries' R classes. The committed R.java stays the app's R:
# values/public.xml, made from it here, keeps every id it names.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/res-public/values"

# unpack LIST DEST: each AAR in the ':'-separated LIST once under target/aar, its jars into DEST.
unpack() {
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        # Two aapt2-only forms that aapt v1 rejects.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      fi
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
      done
    fi
    echo "$d"
  done
}

runtime=$(unpack "$T/aar-runtime.txt" "$T/classes")
# Test-only AARs (such as androidx.test:monitor) go beside the tests.
tr ':' '\n' < "$T/aar-test.txt" | grep -vxF -f <(tr ':' '\n' < "$T/aar-runtime.txt") | paste -sd: > "$T/aar-test-only.txt" || true
unpack "$T/aar-test-only.txt" "$T/test-classes" > /dev/null

res_dirs=() packages=()
for d in $runtime; do
  [ -d "$d/res" ] || continue
  res_dirs+=("$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# public.xml: one entry per field of R.java, so that aapt gives each the committed id.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/public static final class/ { type = $5 }
       /public static int/ { name = $4; id = $6; sub(/;/, "", id)
         if (type == "style") gsub(/_/, ".", name)
         printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, id }' \
    src/main/java/com/example/mcqbank/R.java
  echo '</resources>'
} > "$T/res-public/values/public.xml"

# Every id declared up front: aapt v1 rejects forward @id/ references.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { awk '/public static final class id/ { on = 1; next } /private id/ { on = 0 } on { print $4 }' \
      src/main/java/com/example/mcqbank/R.java
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "${res_dirs[@]}" | sed -E 's#@\+?id/##'
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/res-public/values/ids.xml"

first="${packages[0]}"
extra=$(printf '%s\n' "${packages[@]:1}" | paste -sd:)
aapt package -f --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S "$T/res-public" -S src/main/res $(printf -- '-S %s ' "${res_dirs[@]}") \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -m -J "$T/generated-sources/aapt" \
  --custom-package "$first" --extra-packages "$extra"
