#!/usr/bin/env bash
# The whole-tree compile: every file of src/main/java and stubs/, on the out-of-build list or not,
# compiled apart in target/whole-tree, and the errors printed by file. Kotlin is compiled first; where
# it fails, Java is compiled against the Kotlin files that do compile (the failing ones left out).
set -u
cd "$(dirname "$0")/.."
mvn -B -q compile > /dev/null || { echo "whole-tree: the normal build fails first (mvn compile)"; exit 1; }
w=target/whole-tree
rm -rf "$w"; mkdir -p "$w"; cp -r target/classes "$w/classes"
args=(-B -o -Dbuild.dir="$PWD/$w" -Dout.of.build=/dev/null -Dmaven.compiler.failOnError=false compile)
if ! mvn "${args[@]}" > "$w/build.log" 2>&1; then
  grep -v '^\[ERROR\] *$' "$w/build.log" | grep '^\[ERROR\] file:' > "$w/kotlin.log"
  # Java is compiled against the Kotlin files that compile: failing ones are left out, pass by pass.
  : > "$w/kotlin-out.txt"
  for pass in 1 2 3 4 5 6; do
    sed -nE "s#^\[ERROR\] file://$PWD/$w/build-src/([^:]+\.kt):.*#\1#p" "$w/build.log" >> "$w/kotlin-out.txt"
    sort -u -o "$w/kotlin-out.txt" "$w/kotlin-out.txt"
    mvn "${args[@]}" -Dout.of.build="$PWD/$w/kotlin-out.txt" > "$w/build.log" 2>&1 && break
  done
  grep -q '^\[ERROR\] file:' "$w/build.log" && mvn -Dkotlin.phase=none "${args[@]}" > "$w/build.log" 2>&1
fi
cat "$w/kotlin.log" "$w/build.log" 2>/dev/null |
  sed -nE "s#^\[(ERROR|WARNING)\] (file://)?$PWD/$w/build-src/([^:]+)(:\[?([0-9]+)[,:]([0-9]+)\]?)? (.*)#src/main/java/\3\t\5\t\7#p; s#^\[(ERROR|WARNING)\] (file://)?$PWD/(stubs/[^:]+)(:\[?([0-9]+)[,:]([0-9]+)\]?)? (.*)#\3\t\5\t\7#p" |
  sort -t$'\t' -k1,1 -k2,2n -u |
  awk -F'\t' '$1 != f { if (f) print ""; f = $1; n++; print f } { print "  " $2 ": " $3; e++ }
    END { printf "%d errors in %d files\n", e, n }'
