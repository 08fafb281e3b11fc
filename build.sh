#!/usr/bin/env bash
# Builds the app and runs its tests: tools/prep-aars.sh (AAR classes on the class path), then mvn clean test.
#   MVN_ARGS="-Dmaven.repo.local=DIR" ./build.sh   (extra arguments go to every mvn call)
set -euo pipefail
cd "$(dirname "$0")"
./tools/prep-aars.sh
mvn -B -Dstyle.color=never ${MVN_ARGS:-} clean test
