#!/usr/bin/env bash
# generate-sources: mirrors src/main/java and stubs/*/ (hard links) into <out>, less the files that
# build/excluded-sources.txt lists (one "path: reason" a line; blank lines and # comments are skipped).
set -euo pipefail
BASE=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
LIST=$BASE/build/excluded-sources.txt
declare -A SKIP=()
if [ -f "$LIST" ]; then
  while IFS= read -r line; do
    line=${line%%:*}; [[ -z $line || $line == \#* ]] && continue
    SKIP[$line]=1
  done < "$LIST"
fi
n=0
copy() {  # copy <root dir> <relative prefix for the list>
  local root=$1 prefix=$2 f
  [ -d "$root" ] || return 0
  while IFS= read -r -d '' f; do
    f=${f#"$root"/}
    [ -n "${SKIP[$prefix$f]:-}" ] && continue
    mkdir -p "$OUT/$(dirname "$f")"
    ln -f "$root/$f" "$OUT/$f" 2>/dev/null || cp "$root/$f" "$OUT/$f"
    n=$((n+1))
  done < <(find "$root" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
}
copy "$BASE/src/main/java" src/main/java/
for s in "$BASE"/stubs/*/; do [ -d "$s" ] && copy "${s%/}" "stubs/$(basename "$s")/"; done
echo "sources: $n files in the build (${#SKIP[@]} on build/excluded-sources.txt)" >&2
