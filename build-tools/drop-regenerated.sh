#!/usr/bin/env bash
# Dagger makes some module factories again that the first commit holds as checked-in generated code: the checked-in copy stays.
cd "$(dirname "$0")/.."
gen=target/generated-sources/kapt/compile
[ -d "$gen" ] || exit 0
find "$gen" -name '*.java' | while read -r f; do
  [ -f "src/main/java/${f#$gen/}" ] && rm "$f"
done
exit 0
