#!/usr/bin/env bash
# Puts each AAR (copied to target/aar-files by maven-dependency-plugin) to work: its classes onto the class
# path through target/classes, its res/ into one aapt link with the app's own res/, which gives the
# app's R, an R for each library package that has resources, and the resource package Robolectric loads.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; classes=$target/classes; rdir=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$rdir" "$target/aar-res"

if [ ! -f "$aars/.done" ] || [ "$base/pom.xml" -nt "$aars/.done" ]; then
  rm -rf "$aars"; mkdir -p "$aars"
  for file in "$target"/aar-files/*.aar; do
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$aars/$(basename "$file" .aar)" 2>/dev/null || true
  done
  for aar in "$aars"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true
    done
  done
  (cd "$classes" && find . -type f | sort) > "$aars/library-files.txt"
  touch "$aars/.done"
fi
# The app's own classes are compiled anew each build: none is left from a file now out of the build.
comm -23 <(cd "$classes" && find . -type f | sort) "$aars/library-files.txt" | (cd "$classes" && xargs -r rm -f)

apk=$target/resources.ap_
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$base/pom.xml" "$0" -newer "$apk" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# Library resources, less the attributes and API 30+ folders that the API 29 framework of Debian's
# aapt doesn't know (a styleable's android:lStar becomes an attribute of the app's, never set),
# in the forms that aapt reads (<item type="id"> for <id>, no new format for a framework attribute,
# a fraction as an item,
# a layout's ids declared where they are first named).
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res"
sources=(-S "$base/src/main/res")
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  name=$(basename "$aar")
  cp -r "$aar/res" "$target/aar-res/$name"
  rm -rf "$target/aar-res/$name"/*-v3[0-9]*
  { grep -rlE 'android:lStar|<id |<attr format="[^"]*" name="android:|%</dimen>' "$target/aar-res/$name" || true; } | xargs -r sed -i -E \
    -e 's/[[:space:]]*android:lStar="[^"]*"//g; s/<attr name="android:lStar"[[:space:]]*\/>/<attr name="lStar" format="float"\/>/' \
    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item name="\1" type="id"\/>/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g'
  find "$target/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  sources+=(-S "$target/aar-res/$name")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${sources[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" -F "$apk" --output-text-symbols "$target"

# R of each library package, with the app's values for the names in the library's own R.txt (a
# styleable's android_lStar index is that of the app's lStar); an R,
# or one of its classes, that the build's sources already hold (as R$string.java) is left to them.
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
for aar in "$aars"/*/; do
  [ -s "$aar/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  dir=${pkg//.//}
  [ -n "$pkg" ] && [ "$pkg" != "$app" ] && [ ! -f "$rdir/$dir/R.java" ] && [ ! -f "$target/build-src/$dir/R.java" ] || continue
  held=$(cd "$target/build-src/$dir" 2>/dev/null && ls R\$*.java 2>/dev/null | sed 's/^R\$//; s/\.java$//' | tr '\n' ' ' || true)
  mkdir -p "$rdir/$dir"
  awk -v pkg="$pkg" -v held=" $held" '
    FNR == NR { key = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); value[key] = $0; next }
    { key = $2 " " $3; if (!(key in value)) { name = $3; sub(/_android_/, "_", name); key = $2 " " name }
      if (!(key in value) || seen[$2 " " $3]++ || index(held, " " $2 " ")) next
      type[$2] = type[$2] "    public static final int" ($1 == "int[]" ? "[] " : " ") $3 " = " value[key] ";\n" }
    END {
      print "/* R of " pkg ", made by build/link-resources.sh from the app'"'"'s link. */"
      print "package " pkg ";\n\npublic final class R {"
      for (t in type) { print "  public static final class " t " {"; printf "%s", type[t]; print "  }" }
      print "}"
    }' "$target/R.txt" "$aar/R.txt" > "$rdir/$dir/R.java"
done

# Where Robolectric finds the app's manifest and linked resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$app
PROPS
[ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets" >> "$target/test-classes/com/android/tools/test_config.properties"
exit 0
